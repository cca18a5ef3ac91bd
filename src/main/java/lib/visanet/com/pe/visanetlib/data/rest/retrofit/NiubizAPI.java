package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import ai.a_2;
import ai.f_2;
import ai.h_2;
import ai.i_2;
import ai.k_2;
import ai.o_2;
import ai.s_2;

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

import xh.b_2;

/**
 * The paths are relative, with no leading slash, so each one is joined after the configured
 * endpoint. The fallback endpoint in the implementations ends with '/'.
 */
public interface NiubizAPI {

    /**
     * Authenticates with the VisaNet-Session-Key header, not Authorization. The merchantID value
     * fills the {merchantID} path segment.
     */
    @f_2("api.ecommerce/v2/configuration/merchant/{merchantID}")
    b_2<MerchantResponse> callConfiguration(@i_2("VisaNet-Session-Key") String session,
                                                                @s_2("merchantID") String merchantId);

    /**
     * Same path as callCreateSessionTokenWithoutMaxAmount. The two methods differ only in the
     * request body type they send.
     */
    @o_2("api.ecommerce/v2/ecommerce/token/session/{merchantID}")
    @k_2({"Content-Type: application/json"})
    b_2<SessionTokenResponse> callCreateSessionToken(@i_2("Authorization") String authorization,
                                                 @s_2("merchantID") String merchantId,
                                                 @a_2 SessionTokenRequest sessionTokenRequest);

    /**
     * Targets the same session path as callCreateSessionToken but sends a body type without the
     * max amount.
     */
    @o_2("api.ecommerce/v2/ecommerce/token/session/{merchantID}")
    @k_2({"Content-Type: application/json"})
    b_2<SessionTokenResponse> callCreateSessionTokenWithoutMaxAmount(@i_2("Authorization") String authorization,
                                                 @s_2("merchantID") String merchantId,
                                                 @a_2 SessionTokenWithoutMaxAmountRequest sessionTokenWithoutMaxAmountRequest);

    /**
     * Uses the session key header like callConfiguration, and has no merchant segment in its path.
     */
    @o_2("api.ecommerce/v2/ecommerce/token/transaction")
    @k_2({"Content-Type: application/json"})
    b_2<TransactionResponse> callCreateTransaction(@i_2("VisaNet-Session-Key") String session,
                                                               @a_2 TransactionRequest transactionRequest);



    /**
     * The response type lives in the temp model package, unlike the other responses declared here.
     */
    @o_2("api.ecommerce/v2/currency/conversion/{merchantID}")
    @k_2({"Content-Type: application/json"})
    b_2<CurrencyConversionResponse> callCurrencyConversion(@i_2("Authorization") String authorization,
                                                        @s_2("merchantID") String merchantId,
                                                        @a_2 CurrencyConversionRequest currencyConversionRequest);

    /**
     * Declares no credential header parameter. The same holds for callMpiValidate.
     */
    @o_2("api.mpi/api/v1/check")
    @k_2({"Content-Type: application/json"})
    b_2<CheckResponse> callMpiCheck(@a_2 CheckRequest checkRequest);

    @o_2("api.mpi/api/v1/validate")
    @k_2({"Content-Type: application/json"})
    b_2<ValidateResponse> callMpiValidate(@a_2 ValidateRequest request);

    /**
     * Both merchantID and tokenID are placed into the path, so their values must be usable as path
     * segments.
     */
    @f_2("api.ecommerce/v2/card/management/retrieve/{merchantID}/{tokenID}")
    b_2<RetrieveListResponse> callRetrieveTokenList(@i_2("Authorization") String authorization,
                                                                  @s_2("merchantID") String merchantId,
                                                                  @s_2("tokenID") String tokenId);

    /**
     * Declared as DELETE with hasBody set, so the token to remove travels in the JSON body instead
     * of the path. The response is typed as a raw String.
     */
    @h_2(method = "DELETE", path = "api.ecommerce/v2/card/management/remove/{merchantID}", hasBody = true)
    @k_2({"Content-Type: application/json"})
    b_2<String> callRemoveByToken(@i_2("Authorization") String authorization,
                                             @s_2("merchantID") String merchantId,
                                             @a_2 RemoveByTokenRequest removeByTokenRequest);

    /**
     * The bin value becomes the last path segment.
     */
    @f_2("api.ecommerce/v2/queryBin/{bin}")
    b_2<QueryBinResponse> callQueryBin (@i_2("Authorization") String authorization,
                                                      @s_2("bin") String bin);

    /**
     * Unlike most POST methods here, this one declares no Content-Type header annotation.
     */
    @o_2("api.authorization/v3/authorization/mobile/{merchantID}")
    b_2<AuthorizationResponse> callAuthorization(@i_2("Authorization") String authorization,
                                                                @s_2("merchantID") String merchantId,
                                                                @a_2 AuthorizationRequest authorizationRequest);

    @o_2("api.pagoefectivo/v1/create")
    @k_2({"Content-Type: application/json"})
    b_2<PagoEfectivoResponse> callPagoEfectivoCip(@i_2("Authorization") String authorization,
                                                        @a_2 PagoEfectivoRequest pagoEfectivoRequest);

    /**
     * Returns the same ValidateResponse model as callMpiValidate.
     */
    @o_2("api.validate/v1/validate/oct/")
    @k_2({"Content-Type: application/json"})
    b_2<ValidateResponse> callValidate (@i_2("Authorization") String authorization,
                                    @s_2("merchantID") String merchantId,
                                    @a_2 ValidationRequest validationRequest);
}
