/*
 * Declares Retrofit endpoints for one validation lookup and three requests that carry header and
 * query maps. Each method only builds a Call, and nothing is sent until the caller runs execute()
 * or enqueue() on it.
 */
package com.projects.osp.data.rest;

import com.projects.osp.data.entity.TIVeDocumentRestEntity;
import com.projects.osp.data.entity.TIVeHistoryRestEntity;
import com.projects.osp.data.entity.TIVeValidationRestEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface APIClientServiceTIVe {

    /**
     * The values argument fills the {values} segment and is percent-encoded by default, so a "/"
     * inside it stays within that segment.
     */
    @GET("publicidad/consulta//{values}")
    Call<TIVeValidationRestEntity> getTIVeValidation(@Path("values") String values);


    /**
     * Each map entry becomes one header or one query parameter; Retrofit rejects a null map or a
     * null value with IllegalArgumentException.
     */
    @GET("/app/tive_search_pdf/")
    Call<TIVeDocumentRestEntity> get_documentoAPIRest(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> body);

    @GET("/app/tive_save_history/")
    Call<TIVeDocumentRestEntity> saveHistoryAPIRest(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> body);

    @GET("/app/tive_history_pdf/")
    Call<TIVeHistoryRestEntity> get_historyAPIRest(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> body);

}
