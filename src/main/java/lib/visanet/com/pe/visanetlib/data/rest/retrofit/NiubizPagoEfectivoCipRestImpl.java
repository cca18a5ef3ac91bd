/*
 * Creates a cash payment code request and reports the outcome to the handler. The constructor
 * chooses the stored endpoint or the sandbox fallback, then builds a Retrofit proxy with Gson and
 * the configured HTTP client. createPagoEfectivo sends the stored access token with the caller's
 * request object and enqueues the call. The handler is called once: onSuccess with the 2xx body,
 * or onError with the status code and error text, using code 0 when no response arrives.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;


import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.PagoEfectivoRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.PagoEfectivoResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetPagoEfectivoCipAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public class NiubizPagoEfectivoCipRestImpl implements VisaNetPagoEfectivoCipAPI {

    private Retrofit mRetrofit;

    /**
     * The only network entry point in this class. It is assigned in the constructor before any
     * request method can run.
     */
    private NiubizAPI mNiubizAPI;

    private static final String TAG = "PagoEfectivoCipAPI";

    public NiubizPagoEfectivoCipRestImpl(Context context) {

        String endPoint;
        // An empty stored endpoint selects the sandbox URL. Retrofit requires the base URL's path
        // to end in '/'.
        if (!VisaNetParameters.getEndpoint(context).equals("")){
            endPoint = VisaNetParameters.getEndpoint(context);
        }else{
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
    public void createPagoEfectivo(Context context, PagoEfectivoRequest objectRequest, final NiubizObjectResponseHandler handler) {
        // Sends the stored access token but no merchant id, unlike the session-token and
        // conversion calls. The token is read fresh from storage on every call.
        mNiubizAPI.callPagoEfectivoCip(
                VisaNetStorage.getToken(context),
                objectRequest
        ).enqueue(new Callback<PagoEfectivoResponse>() {
            @Override
            public void onResponse(Call<PagoEfectivoResponse> call, Response<PagoEfectivoResponse> response) {
                okhttp3.Response rawResponse = response.raw();
                // 200 to 299 counts as success. Any other code, such as 401, goes to onError with
                // that code.
                if (rawResponse.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else {
                    try {
                        // string() consumes the error body. A read failure falls to the catch,
                        // which keeps the code but uses the exception message.
                        VisaNetError error = new VisaNetError(rawResponse.code(), response.errorBody().string());
                        handler.onError(error);
                    } catch (IOException exception) {
                        VisaNetError error = new VisaNetError(rawResponse.code(), exception.getMessage());
                        handler.onError(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<PagoEfectivoResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed in place of rawResponse.code().
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }
}
