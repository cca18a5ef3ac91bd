package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import eb.b0_2;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetAuthorizationAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import xh.a0_2;
import xh.b_2;
import xh.d_2;
import xh.z_2;

import yh.a_2;

/**
 * Sends authorization requests and reports each outcome through exactly one handler call, either
 * onSuccess or onError.
 */
public class NiubizAuthorizationRestImpl implements VisaNetAuthorizationAPI {

    private a0_2 mRetrofit;
    private NiubizAPI mNiubizAPI;
    private static final String TAG = "VisaNetAuthorizationRes";


    /**
     * The endpoint is read only when the instance is built. Later changes to the stored endpoint
     * do not reach an existing instance.
     */
    public NiubizAuthorizationRestImpl(Context context) {

        String endpoint;

        // Falls back to the built-in base URL when the stored endpoint equals "".
        if(!VisaNetParameters.getEndpoint( context).equals(""))
            endpoint =  VisaNetParameters.getEndpoint(context);
        else
            endpoint = "https://apitest.gateway.example/";

        a0_2.b_2 builder = new a0_2.b_2();
        builder.a(endpoint);
        builder.d.add(a_2.c());

        // Uses the HTTP client from VisaNetHttpConfiguration, so its settings apply to every call
        // made through this instance.
        builder.c(VisaNetHttpConfiguration.getInstance( context ).buildCustomHttpClient());
        mRetrofit = builder.b();

        // The API object is created once and reused for every authorization call on this instance.
        mNiubizAPI = mRetrofit.b(NiubizAPI.class);
    }

    @Override
    public void authorization(Context context, AuthorizationRequest authorizationRequest,
                              final NiubizObjectResponseHandler authorizationResponseNiubizHandler) {
        // Credentials are taken from storage at call time: the token for the Authorization header
        // and the merchant id for the path.
        mNiubizAPI.callAuthorization(VisaNetStorage.getToken( context ) , VisaNetParameters.getMerchantId( context ), authorizationRequest)
                .X(new d_2<AuthorizationResponse>() {


                    @Override
                    public void onResponse(b_2<AuthorizationResponse> call, z_2<AuthorizationResponse> response) {


                            b0_2 rawResponse = response.a;
                            // Refers to the same object as rawResponse. It is a second name, not a
                            // copy.
                            b0_2 errorCopy = response.a;

                            // When rawResponse.c() is true, only the parsed body response.b is
                            // passed on, and it goes to onSuccess.
                            if (rawResponse.c()) {
                                authorizationResponseNiubizHandler.onSuccess( response.b );
                            } else {
                                try {
                                    // Reading response.c.i() can throw IOException. In that case
                                    // the exception message replaces the body text.
                                    VisaNetError visaNetError = new VisaNetError( errorCopy.g , response.c.i() );
                                    authorizationResponseNiubizHandler.onError( visaNetError );
                                } catch (IOException exception) {
                                    // Keeps the same errorCopy.g value as the normal error path
                                    // and swaps in only the message.
                                    VisaNetError visaNetError = new VisaNetError( errorCopy.g , exception.getMessage() );
                                    authorizationResponseNiubizHandler.onError( visaNetError );
                                }
                            }
                    }

                    @Override
                    public void onFailure(b_2<AuthorizationResponse> call, Throwable t) {
                        t.printStackTrace();

                        // Uses 0 in place of an errorCopy.g value. Handlers therefore see 0 on
                        // this path and the errorCopy.g value on the response path.
                        VisaNetError visaNetError = new VisaNetError( 0 , t.getMessage() );
                        authorizationResponseNiubizHandler.onError( visaNetError );

                    }
                });
    }

    @Override
    public void cancel() {

    }
}
