/*
 * Sends a transaction request, authorised with the stored session token, and passes the outcome to
 * the handler. The constructor prepares a Retrofit proxy against the stored or fallback endpoint.
 * createTransaction enqueues the call asynchronously and reports exactly once: the body on 2xx,
 * and the status code with error text otherwise. It reports code 0 when no response arrives.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;


import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateTransactionAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public class NiubizCreateTransactionRestImpl implements VisaNetCreateTransactionAPI {

    private Retrofit mRetrofit;

    /**
     * Built once in the constructor and reused for every createTransaction call on this instance.
     */
    private NiubizAPI mNiubizAPI;

    private static final String TAG = "VisaNetCreateTransactio";

    public NiubizCreateTransactionRestImpl(Context context) {

        String endPoint;
        // An empty stored endpoint selects the fixed sandbox URL. Either value must end in '/',
        // because Retrofit's baseUrl check rejects it otherwise.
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
    public void createTransaction(Context context, TransactionRequest objectRequest, final NiubizObjectResponseHandler handler) {
        // Uses getSessionToken, not the getToken value that the session-token, conversion,
        // cash-payment and BIN calls send. The session token has to be in storage before this
        // call, and no merchant id is sent here.
        mNiubizAPI.callCreateTransaction(
                VisaNetStorage.getSessionToken(context),
                objectRequest
        ).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                okhttp3.Response rawResponse = response.raw();
                // Only codes 200 to 299 count as success. A 400 reaches onError with 400 and the
                // server's error text.
                if (rawResponse.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else {
                    try {
                        // Reading errorBody().string() consumes the body, so it is read here once
                        // and not again.
                        VisaNetError error = new VisaNetError(rawResponse.code(), response.errorBody().string());
                        handler.onError(error);
                    } catch (IOException exception) {
                        VisaNetError error = new VisaNetError(rawResponse.code(), exception.getMessage());
                        handler.onError(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed in place of rawResponse.code().
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }
}
