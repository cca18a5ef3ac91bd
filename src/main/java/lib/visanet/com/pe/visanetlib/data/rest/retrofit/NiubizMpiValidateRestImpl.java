/*
 * Sends a validate request and reports the result to the handler. The constructor builds the
 * Retrofit proxy from the stored endpoint, or the sandbox fallback, with Gson and the configured
 * HTTP client. mpiValidate enqueues the call asynchronously and calls the handler exactly once. It
 * passes the body on 2xx, the status code and error text on other codes, and code 0 on transport
 * failure.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;


import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetMpiValidateAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public class NiubizMpiValidateRestImpl implements VisaNetMpiValidateAPI {
    private Retrofit mRetrofit;

    /**
     * Created once in the constructor, so each mpiValidate call on this instance uses the same
     * proxy and HTTP client.
     */
    private NiubizAPI mNiubizAPI;

    private static final String TAG = "VisaNetMpiInitRestImpl";

    public NiubizMpiValidateRestImpl(Context context) {

        String endPoint;
        // A non-empty stored endpoint is used. Otherwise the sandbox URL is used, and either one
        // must end in '/' for Retrofit to accept it.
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
    public void mpiValidate(Context context, ValidateRequest objectRequest, final NiubizObjectResponseHandler handler) {
        // Just the request object goes out: this call reads no token or merchant id from storage.
        mNiubizAPI.callMpiValidate(
                objectRequest
        ).enqueue(new Callback<ValidateResponse>() {
            @Override
            public void onResponse(Call<ValidateResponse> call, Response<ValidateResponse> response) {
                okhttp3.Response rawResponse = response.raw();
                // Success is any code from 200 to 299. A 422, say, goes to onError carrying 422.
                if (rawResponse.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else {
                    try {
                        // The error body can be read only once, since string() consumes it. If the
                        // read fails, the catch reports the exception message with the same code.
                        VisaNetError error = new VisaNetError(rawResponse.code(), response.errorBody().string());
                        handler.onError(error);
                    } catch (IOException exception) {
                        VisaNetError error = new VisaNetError(rawResponse.code(), exception.getMessage());
                        handler.onError(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidateResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed in place of rawResponse.code().
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });

    }
}
