/*
 * Declares two Retrofit POST calls with the same shape. The headers map is sent as request
 * headers, and the body map is serialized by whatever converter the Retrofit instance has.
 */
package com.projects.osp.data.rest;

import com.projects.osp.data.entity.PhoneValidationRESTEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface PhoneValidationRESTService {

    /**
     * Header values are typed Object, so Retrofit turns each one into a string before sending it.
     */
    @POST("/app/solicitarAccesoUser/")
    Call<PhoneValidationRESTEntity> generateValidationCode(
            @HeaderMap Map<String, Object> headers,
            @Body Map<String, Object> body);

    @POST("/app/validateaccesscode/")
    Call<PhoneValidationRESTEntity> validateCode(
            @HeaderMap Map<String, Object> headers,
            @Body Map<String, Object> body);

}
