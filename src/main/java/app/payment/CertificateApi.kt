/*
 * Declares the Retrofit endpoints of the certificate flow: office, book and service lists, partida
 * checks for each certificate kind, seat details, the payment amount, and saving and paying a
 * request. Each suspend method is one GET or POST on the path in its annotation. @Query values go
 * into the URL and @Header values are sent as request headers. The key in each annotation decides
 * what the server gets, not the Kotlin name, and similar names go to different keys from method to
 * method. Parameter order also differs between methods, so callers that pass arguments by position
 * must follow each signature.
 */
package app.payment

import app.api.Result
import pe.gob.jalvavel.appandroid.core.dto.BooksByOfficeDTO
import pe.gob.jalvavel.appandroid.core.dto.CertificateServiceDTO
import pe.gob.jalvavel.appandroid.core.dto.CertificateTypeDTO
import pe.gob.jalvavel.appandroid.core.dto.DocumentTypeDTO
import pe.gob.jalvavel.appandroid.core.dto.LegalRecordDTO
import pe.gob.jalvavel.appandroid.core.dto.LibroRegistralDTO
import pe.gob.jalvavel.appandroid.core.dto.LiteralCertificateDTO
import pe.gob.jalvavel.appandroid.core.dto.PartidaDTO
import pe.gob.jalvavel.appandroid.core.dto.PaymentProcessDTO
import pe.gob.jalvavel.appandroid.core.dto.RegistrationOfficeDTO
import pe.gob.jalvavel.appandroid.core.dto.SaveProcessDTO
import pe.gob.jalvavel.appandroid.core.dto.SeatDetailDTO
import pe.gob.jalvavel.appandroid.data.certificate.request.PaymentProcessRequest
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The certificate service of the new UI (CertificateRemoteRepository and its extensions). Paths
 * follow the old RegistryRest operations where the same operation exists there; every call sends
 * the bearer token, the device id and the app id.
 */
interface CertificateApi {

    /**
     * Sends no query, only the three headers.
     */
    @GET("obtenerOficinas")
    suspend fun getRegistrationOffices(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") apiKey: String,
    ): Result<List<RegistrationOfficeDTO>>

    @GET("obtenerRegJuridicos")
    suspend fun getLegalRecords(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") apiKey: String,
    ): Result<List<LegalRecordDTO>>

    /**
     * The officeCode argument is sent under the tipo key, not oficina, and areaCode is sent under
     * area.
     */
    @GET("getCertificateTypes")
    suspend fun getCertificateTypes(
        @Query("tipo") officeCode: String,
        @Query("area") areaCode: String,
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") apiKey: String,
    ): Result<List<CertificateTypeDTO>>

    /**
     * The serviceKey argument is sent as the area query.
     */
    @GET("obtenerServicios")
    suspend fun getCertificateServices(
        @Query("area") serviceKey: String,
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") apiKey: String,
    ): Result<List<CertificateServiceDTO>>

    /**
     * The tipo query sits between the headers. Positional callers pass token, deviceId, the
     * document kind, then the app id.
     */
    @GET("getDocumentTypes")
    suspend fun getDocumentTypes(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Query("tipo") docType: String,
        @Header("appId") apiKey: String,
    ): Result<List<DocumentTypeDTO>>

    /**
     * The deviceId header gets the chainId argument, and officeId is sent as area. Unlike
     * getBooksByOffice, there is no oficina key.
     */
    @GET("obtenerLibros")
    suspend fun getRegistralBooks(
        @Header("Authorization") token: String,
        @Header("deviceId") chainId: String,
        @Query("area") officeId: String,
        @Header("appId") apiKey: String,
    ): Result<List<LibroRegistralDTO>>

    @GET("getBooksByOffice")
    suspend fun getBooksByOffice(
        @Query("oficina") officeCode: String,
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") apiKey: String,
    ): Result<List<BooksByOfficeDTO>>

    /**
     * Five query keys pick the partida. The answer is a plain list of strings, not a DTO, and the
     * device header takes chainId.
     */
    @GET("obtenerNumPartida")
    suspend fun getPartidaNumber(
        @Query("tipo") certificateType: String,
        @Query("partida") partida: String,
        @Query("zona") zoneSubZone: String,
        @Query("oficina") office: String,
        @Query("area") area: String,
        @Header("Authorization") token: String,
        @Header("deviceId") chainId: String,
        @Header("appId") apiKey: String,
    ): Result<List<String>>

    /**
     * Keys and names cross here: areaId goes as zona, registryZone as area, category as tipoMarca,
     * role as partida, and certificateType as servicio.
     */
    @GET("validaPartidaLiteral")
    suspend fun getLiteralCertificates(
        @Query("zona") areaId: String,
        @Query("oficina") officeId: String,
        @Query("area") registryZone: String,
        @Query("placa") plateNumber: String,
        @Query("tipoMarca") category: String,
        @Query("partida") role: String,
        @Query("servicio") certificateType: String,
        @Query("tipoRegistro") registrationType: String,
        @Header("Authorization") authorization: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") medium: String,
    ): Result<List<LiteralCertificateDTO>>

    /**
     * The entityCodePart arguments A to D map in order to ficha, tomo, folio and area. shiftCode
     * goes as tipoMarca and sectionId as nroMarca.
     */
    @GET("getDetalleAsientos")
    suspend fun getSeatDetails(
        @Query("zona") zoneCode: String,
        @Query("oficina") officeCode: String,
        @Query("libro") registrationTypeCode: String,
        @Query("partida") entityNumber: String,
        @Query("ficha") entityCodePartA: String,
        @Query("tomo") entityCodePartB: String,
        @Query("folio") entityCodePartC: String,
        @Query("area") entityCodePartD: String,
        @Query("tipoMarca") shiftCode: String,
        @Query("nroMarca") sectionId: String,
        @Header("Authorization") authorization: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") businessAppId: String,
    ): Result<List<SeatDetailDTO>>

    /**
     * The partida key carries book and placa carries number, so a plate must be passed as number.
     */
    @GET("getDetalleAsientosVeh")
    suspend fun getSeatDetailsVehicle(
        @Query("zona") zone: String,
        @Query("oficina") office: String,
        @Query("partida") book: String,
        @Query("placa") number: String,
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") apiKey: String,
    ): Result<List<SeatDetailDTO>>

    @GET("getDetalleAsientosRMC")
    suspend fun getSeatDetailsRmc(
        @Query("zona") zone: String,
        @Query("oficina") office: String,
        @Query("partida") number: String,
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") apiKey: String,
    ): Result<List<SeatDetailDTO>>

    /**
     * This is the only call here with no appId header. The amount comes back as a raw string, and
     * the deviceId header takes cadenaBM.
     */
    @GET("calcularPago")
    suspend fun calculatePayment(
        @Query("servicio") serviceId: String,
        @Query("seudonimo") servicePseudonim: String,
        @Header("Authorization") token: String,
        @Header("deviceId") cadenaBM: String,
    ): Result<String>

    /**
     * registrationZoneId goes to zona and areaId to area. tipo carries books and tipoPartida
     * carries partidaNumber, while the partida key takes partNumber.
     */
    @GET("validaPartidaCRI")
    suspend fun validarCri(
        @Header("Authorization") authorization: String,
        @Header("deviceId") deviceId: String,
        @Query("area") areaId: String,
        @Query("oficina") registrationOfficeId: String,
        @Query("zona") registrationZoneId: String,
        @Query("partida") partNumber: String,
        @Query("tipo") books: String,
        @Query("tipoPartida") partidaNumber: String,
        @Query("libro") bookCode: String,
        @Header("appId") medium: String,
    ): Result<PartidaDTO>

    /**
     * Here areaId goes as zona and registrationZoneId as area, the reverse of validarCri, so the
     * same arguments in the same positions give different queries.
     */
    @GET("validaPartidaCargaGravamen")
    suspend fun getPartidaEncumbrance(
        @Header("Authorization") authorization: String,
        @Header("deviceId") deviceId: String,
        @Query("zona") areaId: String,
        @Query("oficina") registrationOfficeId: String,
        @Query("area") registrationZoneId: String,
        @Query("partida") partNumber: String,
        @Query("grupo") groupCode: String,
        @Query("libro") bookId: String,
        @Query("tipoBusqueda") searchType: String,
        @Header("appId") medium: String,
    ): Result<PartidaDTO>

    /**
     * Adds a codigo query, from securityCode, to the zona, oficina, area and partida keys.
     */
    @GET("validaPartidaCGV")
    suspend fun getPartidaCgv(
        @Query("zona") areaId: String,
        @Query("oficina") officeId: String,
        @Query("area") libroAreaId: String,
        @Query("partida") partidaNumber: String,
        @Query("codigo") securityCode: String,
        @Header("Authorization") authorization: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") medium: String,
    ): Result<PartidaDTO>

    /**
     * Sends an X-Forwarded-For header where other calls send deviceId. Both partida and placa are
     * sent, from refNumber and refNumberMP.
     */
    @GET("validaPartidaCGA")
    suspend fun getPartidaCga(
        @Query("zona") codigoEnte: String,
        @Query("oficina") codigoReferencia: String,
        @Query("area") codArea: String,
        @Query("partida") refNumber: String,
        @Query("placa") refNumberMP: String,
        @Header("Authorization") authHeader: String,
        @Header("X-Forwarded-For") forwarded: String,
        @Header("appId") clientRequestId: String,
    ): Result<PartidaDTO>

    /**
     * Same keys and headers as getPartidaCga; only the path differs.
     */
    @GET("validaPartidaCGEP")
    suspend fun getPartidaCgep(
        @Query("zona") codigoEnte: String,
        @Query("oficina") codigoReferencia: String,
        @Query("area") codArea: String,
        @Query("partida") refNumber: String,
        @Query("placa") refNumberMP: String,
        @Header("Authorization") authHeader: String,
        @Header("X-Forwarded-For") forwarded: String,
        @Header("appId") clientRequestId: String,
    ): Result<PartidaDTO>

    /**
     * groupCode is the only nullable query. Retrofit leaves a null query out of the URL, so a null
     * omits grupo.
     */
    @GET("validaPartidaApoyo")
    suspend fun getSupportPartida(
        @Query("zona") areaId: String,
        @Query("oficina") officeId: String,
        @Query("area") certificateTypeId: String,
        @Query("grupo") groupCode: String?,
        @Query("partida") partidaNumber: String,
        @Query("apoyo") idPartidaElectronica: String,
        @Header("Authorization") authorization: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") medium: String,
    ): Result<PartidaDTO>

    /**
     * refNumber is sent as zona, and oficina comes first in this signature.
     */
    @GET("validaPartidaxRefNumPart")
    suspend fun getPartidaByRefNumPart(
        @Query("oficina") officeCode: String,
        @Query("zona") refNumber: String,
        @Query("partida") partNumber: String,
        @Query("area") areaCode: String,
        @Header("Authorization") authorization: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") medium: String,
    ): Result<PartidaDTO>

    /**
     * Same four keys as getPartidaByRefNumPart but a different path and argument order; the first
     * argument is zona here.
     */
    @GET("validatePartidaByRefNumPart")
    suspend fun validatePartidaByRefNumPart(
        @Query("zona") zone: String,
        @Query("oficina") office: String,
        @Query("area") area: String,
        @Query("partida") number: String,
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Header("appId") apiKey: String,
    ): Result<PartidaDTO>

    /**
     * The request object is written as the body by the client's Retrofit converter. The appId
     * header comes after the body.
     */
    @POST("guardarSolicitud")
    suspend fun saveProcess(
        @Header("Authorization") token: String,
        @Header("deviceId") deviceId: String,
        @Body request: SaveProcessRequest,
        @Header("appId") apiKey: String,
    ): Result<SaveProcessDTO>

    /**
     * The body is the first parameter here, and the device header takes chainId.
     */
    @POST("pagarSolicitud")
    suspend fun payProcess(
        @Body body: PaymentProcessRequest,
        @Header("Authorization") token: String,
        @Header("deviceId") chainId: String,
        @Header("appId") apiKey: String,
    ): Result<PaymentProcessDTO>
}
