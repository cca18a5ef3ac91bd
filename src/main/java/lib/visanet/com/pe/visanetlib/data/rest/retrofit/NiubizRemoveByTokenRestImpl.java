/*
 * Removes a stored card token through a Retrofit call and reports the outcome to a
 * NiubizObjectResponseHandler. The constructor builds one Retrofit client per instance, with a
 * base URL taken from the stored endpoint when one is set, a Gson converter, and the HTTP client
 * from the shared VisaNetHttpConfiguration. removeByToken reads the stored token and merchant id
 * at call time, queues the request, and turns every outcome into a single handler call.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.RemoveByTokenRequest;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetRemoveByTokenAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class is Rest Impl RemoveByToken
 *
 */
public class NiubizRemoveByTokenRestImpl implements VisaNetRemoveByTokenAPI {

  private static final String TAG = "NiubizRemoveByTokenRest";

  private NiubizAPI mNiubizAPI;
  private Retrofit mRetrofit;

  public NiubizRemoveByTokenRestImpl(Context context) {
    String baseUrl = "https://api-test.example/";
    // An empty stored endpoint keeps the default base URL; Retrofit rejects a base URL whose path
    // does not end in a slash, so a configured endpoint must keep that form.
    if (!VisaNetParameters.getEndpoint(context).equals("")) {
      baseUrl = VisaNetParameters.getEndpoint(context);
    }
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    GsonConverterFactory jsonConverterFactory = GsonConverterFactory.create();
    builder.addConverterFactory(jsonConverterFactory);
    VisaNetHttpConfiguration visaNetHttpConfiguration = VisaNetHttpConfiguration.getInstance(context);
    // Every call made through this instance uses whatever client the shared configuration builds.
    builder.client(visaNetHttpConfiguration.buildCustomHttpClient());

    mRetrofit = builder.build();

    mNiubizAPI = mRetrofit.create(NiubizAPI.class);
  }

  @Override public void cancel() {

  }

  @Override
  public void removeByToken(Context context, RemoveByTokenRequest request,
      final NiubizObjectResponseHandler handler) {
    // Token and merchant id are read on each call, not in the constructor, so a value stored later
    // is picked up without building a new instance.
    Call<String> call = mNiubizAPI.callRemoveByToken(
        VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context), request);
    // enqueue returns at once; the handler later receives exactly one onSuccess or onError for
    // this call.
    call.enqueue(new Callback<String>() {
      @Override public void onFailure(Call<String> call, Throwable t) {
        t.printStackTrace();
        // Transport failures have no HTTP status, so 0 marks them.
        VisaNetError visaNetError = new VisaNetError(0, t.getMessage());
        handler.onError(visaNetError);
      }

      @Override public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          handler.onSuccess(response.body());
        } else {
          try {
            int statusCode = response.code();
            // The raw error body becomes the message; for example, a 401 reply is reported as
            // VisaNetError(401, body text).
            VisaNetError visaNetError = new VisaNetError(statusCode, response.errorBody().string());
            handler.onError(visaNetError);
          } catch (IOException e) {
            int statusCode = response.code();
            VisaNetError visaNetError = new VisaNetError(statusCode, e.getMessage());
            handler.onError(visaNetError);
          }
        }
      }
    });
  }
}
