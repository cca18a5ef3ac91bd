/*
 * Fetches the list of card tokens stored for a user and hands the parsed RetrieveListResponse to a
 * NiubizObjectResponseHandler. The constructor prepares a Retrofit client: the stored endpoint is
 * used as the base URL unless it is empty, Gson converts the JSON, and VisaNetHttpConfiguration
 * supplies the HTTP client. retrieveTokenList takes the stored token, merchant id and user token
 * when it runs, queues the request, and maps success, HTTP error and transport failure to handler
 * calls.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.response.RetrieveListResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetRetrieveTokenListAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class is Rest Impl RetrieveTokenList
 *
 */
public class NiubizRetrieveTokenListImpl implements VisaNetRetrieveTokenListAPI {

  private static final String TAG = "NiubizRetrieveTokenList";

  private NiubizAPI mNiubizAPI;
  private Retrofit mRetrofit;

  public NiubizRetrieveTokenListImpl(Context context) {

    String baseUrl = "https://api-test.example/";
    // The default URL is replaced only by a non-empty stored endpoint, which Retrofit requires to
    // end with a slash.
    if (!VisaNetParameters.getEndpoint(context).equals("")) {
      baseUrl = VisaNetParameters.getEndpoint(context);
    }
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    GsonConverterFactory jsonConverterFactory = GsonConverterFactory.create();

    builder.addConverterFactory(jsonConverterFactory);
    VisaNetHttpConfiguration visaNetHttpConfiguration = VisaNetHttpConfiguration.getInstance(context);
    builder.client(visaNetHttpConfiguration.buildCustomHttpClient());

    mRetrofit = builder.build();

    mNiubizAPI = mRetrofit.create(NiubizAPI.class);
  }

  @Override public void cancel() {

  }

  /**
   * Method to enqueue request to Niubiz.
   *
   * @param context the context of application.
   * @param handler an object that implements handle response
   */
  @Override public void retrieveTokenList(Context context, final NiubizObjectResponseHandler handler) {
    // All three identifiers are read from storage at request time, so they reflect the latest
    // stored values rather than those present when the instance was built.
    Call<RetrieveListResponse> call = mNiubizAPI.callRetrieveTokenList(
        VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context),
        VisaNetParameters.getUserToken(context));
    // The request runs asynchronously, and each call ends in exactly one handler callback.
    call.enqueue(new Callback<RetrieveListResponse>() {
      @Override public void onFailure(Call<RetrieveListResponse> call, Throwable t) {
        t.printStackTrace();
        // A failure with no HTTP reply, such as a lost connection or an unparseable body, is
        // reported with status 0.
        VisaNetError visaNetError = new VisaNetError(0, t.getMessage());
        handler.onError(visaNetError);
      }

      @Override
      public void onResponse(Call<RetrieveListResponse> call, Response<RetrieveListResponse> response) {
        if (response.isSuccessful()) {
          // A status from 200 to 299 counts as success, and the body has already been converted to
          // RetrieveListResponse by Gson.
          handler.onSuccess(response.body());
        } else {
          try {
            int statusCode = response.code();
            // For a non-2xx reply the error body text is kept unparsed; for example, a 404 becomes
            // VisaNetError(404, body text).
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
