/*
 * Sends a payment authorization request through Retrofit and reports the outcome to a handler. The
 * constructor builds one Retrofit instance against a stored or fallback base URL with Gson and the
 * shared configured HTTP client, and creates the NiubizAPI proxy once. authorization then reads
 * the stored token and merchant id at call time, enqueues the call, and routes a 2xx reply to
 * onSuccess and any other reply or transport failure to onError.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;


import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetAuthorizationAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public class NiubizAuthorizationRestImpl implements VisaNetAuthorizationAPI {

    private Retrofit mRetrofit;
    private NiubizAPI mNiubizAPI;
    private static final String TAG = "VisaNetAuthorizationRes";


    /**
     * The endpoint comes from stored parameters and is used unless it equals the empty string; a
     * stored endpoint must end in a slash, or Retrofit's baseUrl throws IllegalArgumentException.
     */
    public NiubizAuthorizationRestImpl(Context context) {

        String endpoint;

        if(!VisaNetParameters.getEndpoint( context).equals(""))
            endpoint =  VisaNetParameters.getEndpoint(context);
        else
            endpoint = "https://apitest.gateway.example/";

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(endpoint);
        builder.addConverterFactory(GsonConverterFactory.create());

        builder.client(VisaNetHttpConfiguration.getInstance( context ).buildCustomHttpClient());
        mRetrofit = builder.build();

        // The proxy is created once and reused by every authorization call on this instance.
        mNiubizAPI = mRetrofit.create(NiubizAPI.class);
    }

    /**
     * Returns right after enqueue; the handler is called later from Retrofit's callback, which on
     * Android runs on the main thread by default.
     */
    @Override
    public void authorization(Context context, AuthorizationRequest authorizationRequest,
                              final NiubizObjectResponseHandler authorizationResponseNiubizHandler) {
        // Token and merchant id are looked up on every call, so values stored after construction
        // are used by the next request.
        mNiubizAPI.callAuthorization(VisaNetStorage.getToken( context ) , VisaNetParameters.getMerchantId( context ), authorizationRequest).enqueue(new Callback<AuthorizationResponse>() {


                    @Override
                    public void onResponse(Call<AuthorizationResponse> call, Response<AuthorizationResponse> response) {


                            okhttp3.Response rawResponse = response.raw();
                            okhttp3.Response errorCopy = response.raw();

                            // When rawResponse.isSuccessful() is true, only the parsed body response.body() is
                            // passed on, and it goes to onSuccess.
                            if (rawResponse.isSuccessful()) {
                                // Only a 2xx code reaches here, e.g. 200 with a parsed
                                // AuthorizationResponse; a 204 reply has a null body, which is
                                // passed on as null.
                                authorizationResponseNiubizHandler.onSuccess( response.body() );
                            } else {
                                try {
                                    // Reading response.errorBody().string() can throw IOException. In that case
                                    // the exception message replaces the body text.
                                    VisaNetError visaNetError = new VisaNetError( errorCopy.code() , response.errorBody().string() );
                                    authorizationResponseNiubizHandler.onError( visaNetError );
                                } catch (IOException exception) {
                                    // Keeps the same errorCopy.code() value as the normal error path
                                    // and swaps in only the message.
                                    VisaNetError visaNetError = new VisaNetError( errorCopy.code() , exception.getMessage() );
                                    authorizationResponseNiubizHandler.onError( visaNetError );
                                }
                            }
                    }

                    @Override
                    public void onFailure(Call<AuthorizationResponse> call, Throwable t) {
                        // Transport errors, timeouts and body parsing failures all arrive here
                        // rather than in onResponse.
                        t.printStackTrace();

                        // Uses 0 in place of an errorCopy.code() value. Handlers therefore see 0 on
                        // this path and the errorCopy.code() value on the response path.
                        VisaNetError visaNetError = new VisaNetError( 0 , t.getMessage() );
                        authorizationResponseNiubizHandler.onError( visaNetError );

                    }
                });
    }

    @Override
    public void cancel() {

    }
}
