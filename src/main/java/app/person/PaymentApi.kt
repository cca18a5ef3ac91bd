package app.person

import app.api.Result
import pe.gob.jalvavel.appandroid.data.payment.PaymentRequest
import pe.gob.jalvavel.appandroid.data.payment.SavePaymentRequest
import pe.gob.jalvavel.appandroid.data.payment.dto.PaymentDataDTO
import pe.gob.jalvavel.appandroid.data.payment.dto.PaymentResultDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The payment service of the new UI (PersonFactory.dataSource): the VisaNet keys of a payment and
 * the payment of a pending transaction. The paths are the old RegistryRest operations that do
 * the same (getVisaKeys, pagarLiquidacion); every call sends the bearer token, the device id and
 * the app id.
 */
interface PaymentApi {

    @POST("getVisaKeys")
    suspend fun getPaymentKeys(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") appId: String,
        @Body request: PaymentRequest,
    ): Result<PaymentDataDTO>

    @POST("pagarLiquidacion")
    suspend fun savePayment(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") appId: String,
        @Body request: SavePaymentRequest,
    ): Result<PaymentResultDTO>
}
