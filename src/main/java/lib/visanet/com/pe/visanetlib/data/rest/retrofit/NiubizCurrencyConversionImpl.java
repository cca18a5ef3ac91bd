/*
 * Requests a currency conversion for the stored merchant and hands the result to the handler. The
 * constructor picks the stored endpoint or the sandbox fallback, then builds a Retrofit proxy with
 * Gson conversion and the configured HTTP client. conversion() sends the stored access token, the
 * merchant id and the caller's request object asynchronously. The handler is then called exactly
 * once: onSuccess for a 2xx body, and onError with the status and error text, or with 0 on
 * transport failure.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;


import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.CurrencyConversionRequest;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversionResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCurrencyConversion;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public class NiubizCurrencyConversionImpl implements VisaNetCurrencyConversion {

    private Retrofit mRetrofit;

    /**
     * The proxy is the only path to the network in this class. It is created in the constructor,
     * so it is present before conversion() can run.
     */
    private NiubizAPI mNiubizAPI;

    private static final String TAG = "NiubizCurrencyConversio";

    public NiubizCurrencyConversionImpl(Context context) {

        String endPoint;
        // A non-empty stored value is used as-is. An empty one falls back to the sandbox URL, and
        // Retrofit requires the URL's path to end in '/'.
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
    public void conversion(Context context, CurrencyConversionRequest objectRequest, final NiubizObjectResponseHandler handler) {
        // The token and merchant id are read from storage on every call. Values updated after
        // construction are therefore picked up without rebuilding this object.
        mNiubizAPI.callCurrencyConversion(
                VisaNetStorage.getToken(context),
                VisaNetParameters.getMerchantId(context),
                objectRequest
        ).enqueue(new Callback<CurrencyConversionResponse>() {
            @Override
            public void onResponse(Call<CurrencyConversionResponse> call, Response<CurrencyConversionResponse> response) {
                okhttp3.Response rawResponse = response.raw();
                // Success means codes 200 to 299. Any other code, e.g. 403, is reported through
                // onError with that code.
                if (rawResponse.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else {
                    try {
                        // If reading the error body throws, the catch below keeps the same status
                        // code but uses the exception message as the text.
                        VisaNetError error = new VisaNetError(rawResponse.code(), response.errorBody().string());
                        handler.onError(error);
                    } catch (IOException exception) {
                        VisaNetError error = new VisaNetError(rawResponse.code(), exception.getMessage());
                        handler.onError(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrencyConversionResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed where the other branches use
                // rawResponse.code().
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }
}
