/*
 * Sends a validation code to a phone number and checks a code the user enters, calling a REST
 * service through Retrofit with Gson conversion. Both methods build their own Retrofit instance
 * and PhoneValidationRESTService from url_api, put the form fields in a body map, log the request
 * and enqueue the call. The Retrofit callback then maps the reply onto the
 * RepositoryRestCallback's onSuccess, onFailure or onServerError. The two endpoints signal success
 * with different result codes.
 */
package com.projects.osp.data.repository;

import app.api.BackendUrl;
import android.util.Log;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.repository.PhoneValidationRepository;
import com.projects.osp.data.entity.PhoneValidationRESTEntity;
import com.projects.osp.data.rest.PhoneValidationRESTService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PhoneValidationRestRepository implements PhoneValidationRepository {

    private final String TAG = "PhoneValidation => ";
    /**
     * Base address for both calls; the constructor appends a slash because Retrofit's baseUrl must
     * end with one.
     */
    private String url_api = BackendUrl.of("https://psi.registry.example/app");

    public PhoneValidationRestRepository() {
        url_api += "/";
    }

    @Override
    public void createValidationCode(final String phoneNumber, final RepositoryRestCallback callback) {

        // Built on every call from url_api, so the trailing slash added in the constructor has to
        // be in place before either method runs.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url_api)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PhoneValidationRESTService service = retrofit.create(PhoneValidationRESTService.class);

        // params is sent empty; only the body carries data, here the phone number under the key
        // numcelular.
        HashMap<String, Object> params = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("numcelular", phoneNumber);

        Call call = service.generateValidationCode(params, body);

        Log.d(TAG, "PhoneValidationRestRepository -> createValidationCode -> " +
                " url: " + call.request().url().toString());

        Log.d(TAG, "PhoneValidationRestRepository -> createValidationCode -> "
                + " body: " + call.request().body().toString());

        // enqueue returns at once, so the outcome reaches the caller only through this callback
        // and never as a return value of createValidationCode.
        call.enqueue(new Callback<PhoneValidationRESTEntity>() {
            @Override
            public void onResponse(Call<PhoneValidationRESTEntity> call, Response<PhoneValidationRESTEntity> response) {
                Log.d(TAG, "PhoneValidationRestRepository -> createValidationCode -> onResponse : response = " + response);
                try {
                    if (response.isSuccessful()) {
                        PhoneValidationRESTEntity dto = response.body();
                        // For this endpoint a code of "0" is success, and the DTO itself goes to
                        // onSuccess. Any other code becomes onFailure with the service's
                        // description, and a non-2xx HTTP status becomes onFailure with the HTTP
                        // message.
                        if (dto.getCodResp().equals("0")) {

                            Log.d(TAG, "PhoneValidationRestRepository -> createValidationCode -> onResponse : descripcion = " + dto.getDescrip());
                            callback.onSuccess(dto);

                        } else callback.onFailure(new Exception(dto.getDescrip()));
                    } else callback.onFailure(new Exception(response.message()));
                } catch (Exception e) {
                    // A null body or null result code throws inside the try and is reported here
                    // as a server error carrying the HTTP status code.
                    callback.onServerError(response, response.code());
                }
            }

            @Override
            public void onFailure(Call<PhoneValidationRESTEntity> call, Throwable t) {
                Log.d(TAG, "PhoneValidationRestRepository -> createValidationCode -> onFailure : throwable = " + t);
                // With no HTTP response to read, onServerError receives the call and the
                // throwable's hash code rather than a status code.
                callback.onServerError(call, t.hashCode());
            }
        });
    }

    @Override
    public void validateCode(String phoneNumber, String validationCode, final RepositoryRestCallback callback) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url_api)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PhoneValidationRESTService service = retrofit.create(PhoneValidationRESTService.class);

        HashMap<String, Object> params = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("numcelular", phoneNumber);
        // Validation sends both the phone number and the entered code, the latter under the key
        // codtemporal.
        body.put("codtemporal", validationCode);

        Call call = service.validateCode(params, body);

        Log.d(TAG, "PhoneValidationRestRepository -> validateCode -> "
                + " url: " + call.request().url().toString());

        call.enqueue(new Callback<PhoneValidationRESTEntity>() {
            @Override
            public void onResponse(Call<PhoneValidationRESTEntity> call, Response<PhoneValidationRESTEntity> response) {
                Log.d(TAG, "PhoneValidationRestRepository -> validateCode -> onResponse : response = " + response);
                try {
                    if (response.isSuccessful()) {
                        PhoneValidationRESTEntity dto = response.body();
                        // Unlike createValidationCode, success here is a result code of "1". Other
                        // codes, HTTP errors and null bodies follow the same failure paths as in
                        // createValidationCode.
                        if (dto.getCodResp().equals("1")) {

                            Log.d(TAG, "PhoneValidationRestRepository -> validateCode -> onResponse : descripcion = " + dto.getDescrip());
                            callback.onSuccess(dto);

                        } else callback.onFailure(new Exception(dto.getDescrip()));
                    } else callback.onFailure(new Exception(response.message()));
                } catch (Exception e) {
                    callback.onServerError(response, response.code());
                }
            }

            @Override
            public void onFailure(Call<PhoneValidationRESTEntity> call, Throwable t) {
                Log.d(TAG, "PhoneValidationRestRepository -> validateCode -> onFailure : throwable = " + t);
                callback.onServerError(call, t.hashCode());
            }
        });
    }

}
