/*
 * Sends a validation request whose JSON is encrypted before it leaves the device, and reports the
 * ValidateResponse or an error to a NiubizObjectResponseHandler. The constructor builds a Retrofit
 * client in the same way as the other calls, from the stored endpoint, a Gson converter and the
 * shared HTTP client. validate serializes the request and parses the stored token string as a
 * SecurityKeysResponse. It then encrypts the JSON with the first key's base key and iv, pairs the
 * result with that key's token in a PayloadEncrypted, and queues the call.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.PayloadEncrypted;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.SecurityKeysResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetValidateAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.util.KeySourceC;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class is Rest Impl Validate.
 *
 */
public class NiubizValidateRestImpl implements VisaNetValidateAPI {

  private static final String TAG = "VisaNetValidateRestImpl";

  private NiubizAPI mNiubizAPI;
  private Retrofit mRetrofit;
  /**
   * One Gson instance both serializes the outgoing request and parses the stored key data.
   */
  private Gson GSON = new Gson();

  public NiubizValidateRestImpl(Context context) {
    String baseUrl = "https://api-test.example/";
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
  @Override
  public void validate(Context context, ValidationRequest request, final NiubizObjectResponseHandler handler) {
    String json = GSON.toJson(request);

    // The stored token must be the JSON of a SecurityKeysResponse; if nothing is stored, Gson
    // returns null and the next line throws a NullPointerException before any request is made.
    String securityKeyResponseJson = VisaNetStorage.getToken(context);
    final SecurityKeysResponse securityKeysResponse =
        (SecurityKeysResponse) GSON.fromJson(securityKeyResponseJson, SecurityKeysResponse.class);

    String accessToken = securityKeysResponse.getAccessToken();
    // Only the first key entry is used, and an empty key list throws IndexOutOfBoundsException
    // here.
    String secret = securityKeysResponse.getKeys().get(0).getBaseKey();
    String iv = securityKeysResponse.getKeys().get(0).getIv();

    // Secret, iv and the token set below all come from the same key entry, so the receiver can
    // match the payload to the key that encrypted it.
    String payload = KeySourceC.encrypt(secret, iv, json);

    PayloadEncrypted payloadEncrypted = new PayloadEncrypted();
    payloadEncrypted.setKey(securityKeysResponse.getKeys().get(0).getToken());
    payloadEncrypted.setPayload(payload);


    // The first argument is the same stored string that was parsed for the keys above.
    Call<ValidateResponse> call = mNiubizAPI.callValidate(
        VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context), instanceOfValidationRequest(payloadEncrypted));
    call.enqueue(new Callback<ValidateResponse>() {
      @Override public void onFailure(Call<ValidateResponse> call, Throwable t) {
        t.printStackTrace();
        // Transport failures carry no HTTP status, so 0 stands for them.
        VisaNetError visaNetError = new VisaNetError(0, t.getMessage());
        handler.onError(visaNetError);
      }

      @Override
      public void onResponse(Call<ValidateResponse> call, Response<ValidateResponse> response) {
        if (response.isSuccessful()) {
          // Only 2xx replies reach onSuccess, with the body already converted to ValidateResponse.
          handler.onSuccess(response.body());
        } else {
          try {
            int statusCode = response.code();
            // Non-2xx replies pass their status and raw error body text, for example
            // VisaNetError(500, body text).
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

  /**
   * Returns the argument cast to ValidationRequest when it is one, and null otherwise, including
   * for a null argument, since instanceof is false for null.
   */
  public static ValidationRequest instanceOfValidationRequest(Object objectReceived){
    if (objectReceived instanceof ValidationRequest) {
      return (ValidationRequest) objectReceived;
    } else {
      return null;
    }
  }
}
