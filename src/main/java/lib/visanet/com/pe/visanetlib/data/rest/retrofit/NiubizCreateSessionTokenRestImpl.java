/*
 * Requests a session token for the stored merchant and reports the result to a caller-supplied
 * handler. The constructor builds one Retrofit instance and API proxy per object, using the stored
 * endpoint, Gson conversion and the HTTP client from the shared configuration. createSessionToken
 * checks the stored recurrence flag at call time. For recurring requests, the stored max amount
 * then picks one of two endpoint methods and request builders. Every path enqueues the call
 * asynchronously and ends in exactly one onSuccess or onError: non-2xx responses carry the HTTP
 * status and error text, and transport failures carry code 0.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;


import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateSessionTokenAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.util.RequestUtils;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public class NiubizCreateSessionTokenRestImpl implements VisaNetCreateSessionTokenAPI {

    private Retrofit mRetrofit;

    /**
     * Proxy that Retrofit generates from the API interface. Every request in this class goes
     * through it, and the constructor always assigns it before any call can be made.
     */
    private NiubizAPI mNiubizAPI;

    private static final String TAG = "VisaNetCreateSessionTok";

    public NiubizCreateSessionTokenRestImpl(Context context) {

        String endPoint;
        // A non-empty stored endpoint wins, and an empty string falls back to the fixed sandbox
        // URL below. Retrofit rejects a base URL whose path does not end in '/', so a stored
        // endpoint has to keep its trailing slash.
        if (!VisaNetParameters.getEndpoint(context).equals("")){
            endPoint = VisaNetParameters.getEndpoint(context);
        }else{
            endPoint = "https://sandbox.gateway.example/";
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(endPoint);
        // register the converter factory
        builder.addConverterFactory(GsonConverterFactory.create());
        // The client is built by the shared configuration singleton, so whatever it sets on the
        // client also applies to these requests.
        builder.client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient());
        mRetrofit = builder.build();
        // create() only returns a proxy. No network traffic happens until one of its Call objects
        // is enqueued.
        mNiubizAPI = mRetrofit.create(NiubizAPI.class);

    }

    @Override
    public void cancel() {

    }

    @Override
    public void createSessionToken(Context context, Object objectRequest, final NiubizObjectResponseHandler handler) {

        // The flag is read on each call rather than once in the constructor. A change to the
        // stored parameters therefore affects the next request made by an existing instance.
        if (VisaNetParameters.getRecurrence(context)){

            evaluateRecurrence(context, handler, objectRequest);

        }else{

            evaluate(context, handler, objectRequest);
        }

    }

    /**
     * Non-recurring path: sends the stored access token, the merchant id and the body from
     * RequestUtils.buildRequest. Retrofit on Android runs the callback below on the main thread,
     * so the handler methods run there too.
     */
    private void evaluate(Context context, final NiubizObjectResponseHandler handler, Object objectRequest){
        mNiubizAPI.callCreateSessionToken(
                VisaNetStorage.getToken(context),
                VisaNetParameters.getMerchantId(context),
                RequestUtils.buildRequest(objectRequest)
        ).enqueue(new Callback<SessionTokenResponse>() {
            @Override
            public void onResponse(Call<SessionTokenResponse> call, Response<SessionTokenResponse> response) {
                okhttp3.Response rawResponse = response.raw();
                // isSuccessful() covers codes 200 to 299. A 401 or 500, for example, goes to the
                // else branch with that same code.
                if (rawResponse.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else {
                    // If reading the error body throws, the exception message takes the place of
                    // the body text. Either way the handler is told exactly once, with the same
                    // rawResponse.code() value.
                    try {
                        VisaNetError error = new VisaNetError(rawResponse.code(), response.errorBody().string());
                        handler.onError(error);
                    } catch (IOException exception) {
                        VisaNetError error = new VisaNetError(rawResponse.code(), exception.getMessage());
                        handler.onError(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<SessionTokenResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists on this path, so 0 is passed where the response branches pass
                // rawResponse.code().
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }

    /**
     * Recurring path. A max amount of 0.00 or more (e.g. 0.00 or 150.50) keeps the standard
     * endpoint and builder, the same request the non-recurring path sends. A negative value such
     * as -1.0 switches to the variant that leaves the max amount out of the request.
     */
    private void evaluateRecurrence(Context context, final NiubizObjectResponseHandler handler, Object objectRequest){

        if (VisaNetParameters.getRecurrenceMaxAmount(context) >= 0.00) {

            mNiubizAPI.callCreateSessionToken(
                    VisaNetStorage.getToken(context),
                    VisaNetParameters.getMerchantId(context),
                    RequestUtils.buildRequest(objectRequest)
            ).enqueue(new Callback<SessionTokenResponse>() {
                @Override
                public void onResponse(Call<SessionTokenResponse> call, Response<SessionTokenResponse> response) {

                    // Success and HTTP-error mapping is delegated. Transport failures are handled
                    // below the same way as in the non-recurring path, with code 0.
                    evaluateRecurrenceA(handler, response);

                }

                @Override
                public void onFailure(Call<SessionTokenResponse> call, Throwable t) {
                    t.printStackTrace();
                    VisaNetError error = new VisaNetError(0, t.getMessage());
                    handler.onError(error);
                }
            });

        }else{

            mNiubizAPI.callCreateSessionTokenWithoutMaxAmount(
                    VisaNetStorage.getToken(context),
                    VisaNetParameters.getMerchantId(context),
                    RequestUtils.buildRequestWithoutMaxAmount(objectRequest)
            ).enqueue(new Callback<SessionTokenResponse>() {
                @Override
                public void onResponse(Call<SessionTokenResponse> call, Response<SessionTokenResponse> response) {

                    // evaluateRecurrenceB applies the same mapping as evaluateRecurrenceA, here
                    // for the request without a max amount.
                    evaluateRecurrenceB(handler, response);

                }

                @Override
                public void onFailure(Call<SessionTokenResponse> call, Throwable t) {
                    t.printStackTrace();
                    VisaNetError error = new VisaNetError(0, t.getMessage());
                    handler.onError(error);
                }
            });
        }

    }

    /**
     * A 2xx response passes the deserialized body to onSuccess. Otherwise onError gets the status
     * code plus the error body text, or the IOException message if the body cannot be read.
     */
    private void evaluateRecurrenceA (final NiubizObjectResponseHandler handler, Response<SessionTokenResponse> response){

        okhttp3.Response rawResponse = response.raw();
        if (rawResponse.isSuccessful()) {
            handler.onSuccess(response.body());
        }else{
            try {
                // string() reads the whole error body and closes it, so the body can be consumed
                // only once.
                VisaNetError error = new VisaNetError(rawResponse.code(), response.errorBody().string());
                handler.onError(error);
            } catch (IOException exception) {
                VisaNetError error = new VisaNetError(rawResponse.code(), exception.getMessage());
                handler.onError(error);
            }
        }

    }

    private void evaluateRecurrenceB (final NiubizObjectResponseHandler handler, Response<SessionTokenResponse> response) {

        okhttp3.Response rawResponse = response.raw();
        if (rawResponse.isSuccessful()) {
            handler.onSuccess(response.body());
        }else{
            try {
                VisaNetError error = new VisaNetError(rawResponse.code(), response.errorBody().string());
                handler.onError(error);
            } catch (IOException exception) {
                VisaNetError error = new VisaNetError(rawResponse.code(), exception.getMessage());
                handler.onError(error);
            }
        }
    }
}
