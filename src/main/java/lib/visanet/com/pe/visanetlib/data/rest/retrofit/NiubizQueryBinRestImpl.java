/*
 * Looks up a card BIN and reports the parsed result to the handler. The constructor builds a
 * Retrofit proxy against the stored endpoint, or the sandbox fallback, with Gson and the
 * configured HTTP client. queryBin sends the stored access token and the BIN string, then enqueues
 * the call asynchronously. It reports exactly once: the body on 2xx, the status code with error
 * text otherwise, and code 0 on transport failure.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;


import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.QueryBinResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetQueryBinAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public class NiubizQueryBinRestImpl implements VisaNetQueryBinAPI {

    /**
     * Proxy generated in the constructor. Each queryBin call on this instance reuses it and its
     * HTTP client.
     */
    private NiubizAPI mNiubizAPI;

    private Retrofit mRetrofit;

    private static final String TAG = "NiubizQueryBinRestImpl";

    public NiubizQueryBinRestImpl(Context context) {

        String endPoint;
        // A non-empty stored endpoint is used as the base URL. Otherwise the sandbox URL is used,
        // and either must end in '/' for Retrofit to accept it.
        if (!VisaNetParameters.getEndpoint(context).equals("")) {
            endPoint = VisaNetParameters.getEndpoint(context);
        } else {
            endPoint = "https://sandbox.gateway.example/";
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(endPoint);
        // register the converter factory
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient());
        mRetrofit = builder.build();
        mNiubizAPI = mRetrofit.create(NiubizAPI.class);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void queryBin(Context context, String bin, final NiubizObjectResponseHandler handler) {
        // The bin argument is passed through unchanged, and no merchant id is sent. The access
        // token is read from storage on each call.
        mNiubizAPI.callQueryBin(
                VisaNetStorage.getToken(context),
                bin
        ).enqueue(new Callback<QueryBinResponse>() {
            @Override
            public void onResponse(Call<QueryBinResponse> call, Response<QueryBinResponse> response) {
                okhttp3.Response rawResponse = response.raw();
                // Only codes 200 to 299 reach onSuccess with the parsed QueryBinResponse. A 404,
                // for example, reaches onError with 404.
                if (rawResponse.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else {
                    try {
                        // Reading errorBody().string() consumes the body. If it throws, the catch
                        // reports the same code with the exception message.
                        VisaNetError error = new VisaNetError(rawResponse.code(), response.errorBody().string());
                        handler.onError(error);
                    } catch (IOException exception) {
                        VisaNetError error = new VisaNetError(rawResponse.code(), exception.getMessage());
                        handler.onError(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<QueryBinResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed in place of rawResponse.code().
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }
}
