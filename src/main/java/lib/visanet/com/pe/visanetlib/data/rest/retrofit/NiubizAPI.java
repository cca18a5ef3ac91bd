/*
 * Declares the HTTP endpoints as a Retrofit interface: each method returns a Call that the caller
 * runs with execute or enqueue, and Retrofit builds the request from the annotations, filling path
 * segments, header values and a Gson-encoded body. Paths have no leading slash, so they resolve
 * under the base URL given to the builder, as the two RestImpl classes do. callConfiguration and
 * callCreateTransaction send a VisaNet-Session-Key header, the two api.mpi calls send no header
 * parameter, and the rest send Authorization.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.CurrencyConversionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.PagoEfectivoRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.RemoveByTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenWithoutMaxAmountRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.PagoEfectivoResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.RetrieveListResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.QueryBinResponse;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversionResponse;

import retrofit2.Call;

public interface NiubizAPI {

    /**
     * GET with no body; the merchant id fills the path, so merchantId 123 gives
     * api.ecommerce/v2/configuration/merchant/123, with Retrofit URL-encoding the value.
     */
    @GET("api.ecommerce/v2/configuration/merchant/{merchantID}")
    Call<MerchantResponse> callConfiguration(@Header("VisaNet-Session-Key") String session,
                                                                @Path("merchantID") String merchantId);

    /**
     * Same URL and method as callCreateSessionTokenWithoutMaxAmount; the two differ only in the
     * Java type serialized as the body, so the JSON sent depends on which request class the caller
     * builds.
     */
    @POST("api.ecommerce/v2/ecommerce/token/session/{merchantID}")
    @Headers({"Content-Type: application/json"})
    Call<SessionTokenResponse> callCreateSessionToken(@Header("Authorization") String authorization,
                                                 @Path("merchantID") String merchantId,
                                                 @Body SessionTokenRequest sessionTokenRequest);

    @POST("api.ecommerce/v2/ecommerce/token/session/{merchantID}")
    @Headers({"Content-Type: application/json"})
    Call<SessionTokenResponse> callCreateSessionTokenWithoutMaxAmount(@Header("Authorization") String authorization,
                                                 @Path("merchantID") String merchantId,
                                                 @Body SessionTokenWithoutMaxAmountRequest sessionTokenWithoutMaxAmountRequest);

    /**
     * Unlike the session token calls, this POST carries no merchant id in the URL and uses the
     * session key header instead of Authorization.
     */
    @POST("api.ecommerce/v2/ecommerce/token/transaction")
    @Headers({"Content-Type: application/json"})
    Call<TransactionResponse> callCreateTransaction(@Header("VisaNet-Session-Key") String session,
                                                               @Body TransactionRequest transactionRequest);



    /**
     * Returns CurrencyConversionResponse from the temp model package, while the other calls take
     * their response types from the response package.
     */
    @POST("api.ecommerce/v2/currency/conversion/{merchantID}")
    @Headers({"Content-Type: application/json"})
    Call<CurrencyConversionResponse> callCurrencyConversion(@Header("Authorization") String authorization,
                                                        @Path("merchantID") String merchantId,
                                                        @Body CurrencyConversionRequest currencyConversionRequest);

    /**
     * This call and callMpiValidate declare no Authorization or session header; only the
     * Content-Type from the annotation is added.
     */
    @POST("api.mpi/api/v1/check")
    @Headers({"Content-Type: application/json"})
    Call<CheckResponse> callMpiCheck(@Body CheckRequest checkRequest);

    @POST("api.mpi/api/v1/validate")
    @Headers({"Content-Type: application/json"})
    Call<ValidateResponse> callMpiValidate(@Body ValidateRequest request);

    /**
     * Both ids are filled into separate path segments and URL-encoded by Retrofit.
     */
    @GET("api.ecommerce/v2/card/management/retrieve/{merchantID}/{tokenID}")
    Call<RetrieveListResponse> callRetrieveTokenList(@Header("Authorization") String authorization,
                                                                  @Path("merchantID") String merchantId,
                                                                  @Path("tokenID") String tokenId);

    @HTTP(method = "DELETE", path = "api.ecommerce/v2/card/management/remove/{merchantID}", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Call<String> callRemoveByToken(@Header("Authorization") String authorization,
                                             @Path("merchantID") String merchantId,
                                             @Body RemoveByTokenRequest removeByTokenRequest);

    /**
     * The bin is the only path value; for example bin 123456 requests
     * api.ecommerce/v2/queryBin/123456.
     */
    @GET("api.ecommerce/v2/queryBin/{bin}")
    Call<QueryBinResponse> callQueryBin (@Header("Authorization") String authorization,
                                                      @Path("bin") String bin);

    @POST("api.authorization/v3/authorization/mobile/{merchantID}")
    Call<AuthorizationResponse> callAuthorization(@Header("Authorization") String authorization,
                                                                @Path("merchantID") String merchantId,
                                                                @Body AuthorizationRequest authorizationRequest);

    /**
     * No merchant id goes in the path; only the Authorization header and the body identify the
     * request.
     */
    @POST("api.pagoefectivo/v1/create")
    @Headers({"Content-Type: application/json"})
    Call<PagoEfectivoResponse> callPagoEfectivoCip(@Header("Authorization") String authorization,
                                                        @Body PagoEfectivoRequest pagoEfectivoRequest);

    /**
     * Shares ValidateResponse with callMpiValidate, so both replies are parsed into the same bean.
     */
    @POST("api.validate/v1/validate/oct/")
    @Headers({"Content-Type: application/json"})
    Call<ValidateResponse> callValidate (@Header("Authorization") String authorization,
                                    @Path("merchantID") String merchantId,
                                    @Body ValidationRequest validationRequest);
}
