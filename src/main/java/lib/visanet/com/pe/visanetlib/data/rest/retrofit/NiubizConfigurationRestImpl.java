/*
 * Fetches the merchant configuration through Retrofit and hands the result to a handler. The
 * constructor fixes the base URL, Gson converter and shared HTTP client and creates the NiubizAPI
 * proxy once. configurationMerchant then sends the stored session token as VisaNet-Session-Key
 * together with the stored merchant id, and the async reply goes to onSuccess for a 2xx code or
 * onError otherwise.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;


import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.SecurityKeysResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetConfigurationAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public class NiubizConfigurationRestImpl implements VisaNetConfigurationAPI {

    private Retrofit mRetrofit;
    private NiubizAPI mNiubizAPI;
    private static final String TAG = "VisaNetConfigurationRes";
    private SecurityKeysResponse response;

    /**
     * Same setup as the authorization client: the stored endpoint is used unless it equals the
     * empty string, and it must end in a slash for Retrofit to accept it.
     */
    public NiubizConfigurationRestImpl(Context context) {

        String endpoint;

        if(!VisaNetParameters.getEndpoint( context).equals(""))
            endpoint =  VisaNetParameters.getEndpoint(context);
        else
            endpoint = "https://apitest.gateway.example/";



        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(endpoint);
        builder.addConverterFactory(GsonConverterFactory.create());
        // The HTTP client comes from the shared configuration instance, so whatever that client is
        // built with applies to these requests too.
        builder.client(VisaNetHttpConfiguration.getInstance( context ).buildCustomHttpClient());
        mRetrofit = builder.build();
        mNiubizAPI = mRetrofit.create(NiubizAPI.class);
    }


    @Override
    public void cancel() {

    }

    /**
     * Uses the session token rather than the token the authorization client sends, and sends no
     * body; it returns as soon as the call is queued.
     */
    @Override
    public void configurationMerchant(Context context, final NiubizObjectResponseHandler configurationResponseNiubizHandler) {
                mNiubizAPI.callConfiguration(VisaNetStorage.getSessionToken(context), VisaNetParameters.getMerchantId( context )).enqueue(new Callback<MerchantResponse>() {

                    @Override
                    public void onResponse(Call<MerchantResponse> call, Response<MerchantResponse> response) {

                            okhttp3.Response rawResponse = response.raw();
                            okhttp3.Response errorCopy = response.raw();

                            if (rawResponse.isSuccessful()) {
                                // For a 2xx code the parsed MerchantResponse is passed on; it is
                                // null if the reply had no body, such as a 204.
                                configurationResponseNiubizHandler.onSuccess( response.body() );
                            } else {
                                try {
                                    // If reading response.errorBody().string() throws IOException, the catch
                                    // below reports the exception message instead of the body.
                                    VisaNetError visaNetError = new VisaNetError( errorCopy.code() , response.errorBody().string() );
                                    configurationResponseNiubizHandler.onError( visaNetError );
                                } catch (IOException exception) {
                                    // The errorCopy.code() value is kept so the handler still receives
                                    // it when the body cannot be read.
                                    VisaNetError visaNetError = new VisaNetError( errorCopy.code() , exception.getMessage() );
                                    configurationResponseNiubizHandler.onError( visaNetError );
                                }
                            }
                    }



                    @Override
                    public void onFailure(Call<MerchantResponse> call, Throwable t) {
                        // Reached for failures with no HTTP response, such as no network or a
                        // timeout, and when the reply body cannot be converted.
                        t.printStackTrace();

                        // Reports 0 where the response path would report errorCopy.code(), then passes
                        // the throwable message.
                        VisaNetError visaNetError = new VisaNetError( 0 , t.getMessage() );
                        configurationResponseNiubizHandler.onError( visaNetError );

                    }
                });
    }

}
