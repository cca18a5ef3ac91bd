/*
 * Connects the IxmeRix repository interface to two REST backends and a local SQLite store. Three
 * calls go to url_api. One fetches an entry's document and inserts the entry into tiveDBSQLite,
 * one copies a user's saved list into tiveDBSQLite, and one records an entry remotely without
 * touching the store; validateTIVeCode goes to url_api_validation. Each REST method builds its own
 * Retrofit client with a Gson converter and answers asynchronously through RepositoryRestCallback
 * as onSuccess, onFailure or onServerError. The two local reads run synchronously on the calling
 * thread, and the private helpers convert between the domain model and the stored entity in both
 * directions.
 */
package com.projects.osp.data.repository;

import app.api.BackendUrl;
import android.content.Context;
import android.util.Log;

import com.domain.interactor.RepositoryCallback;
import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.IxmeRixHistory;
import com.domain.repository.IxmeRixRepository;
import pe.gob.jalvavel.appandroid.R;
import com.projects.osp.data.entity.TIVeDocumentRestEntity;
import com.projects.osp.data.entity.TIVeHistoryRestEntity;
import com.projects.osp.data.entity.IxmeRixHistoryEntity;
import com.projects.osp.data.entity.TIVeValidationRestEntity;
import com.projects.osp.data.rest.APIClientServiceTIVe;
import com.projects.osp.data.storage.TIVeDBSQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one TIVeDBSQLite and the Context for its whole life; both are used from Retrofit callbacks
 * after the calling method has already returned.
 */
public class IxmeRixDataRepository implements IxmeRixRepository {

    /**
     * Prefix for every log line of this class; the arrow is part of it, so messages are appended
     * directly.
     */
    private final String TAG = "IxmeRixDataRepo => ";
    /**
     * Base URL for the document, history and save-on-history calls; the trailing slash is added
     * because Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    private final String url_api = BackendUrl.of("https://psi.jalvavel.gob.pe/app") + "/";
    /**
     * Base URL used only by validateTIVeCode, with the same trailing slash rule.
     */
    private final String url_api_validation = BackendUrl.of("https://publicidad-consulta-jalvavel-production.apps.paas.jalvavel.gob.pe") + "/";
    /**
     * Local store shared by every method that reads or writes history rows.
     */
    private TIVeDBSQLite tiveDBSQLite;
    /**
     * Kept so the response callbacks can resolve R.string error messages.
     */
    private Context context;
    public IxmeRixDataRepository(Context context){

        this.context = context;
        // Creating the store here means every call on this instance, including callbacks that run
        // later, works against one TIVeDBSQLite object.
        tiveDBSQLite = new TIVeDBSQLite(context);
    }
    /**
     * Asks the url_api backend for the document of one entry and, when a document arrives, stores
     * the entry with it locally. The method returns before the request finishes, and results come
     * only through repositoryRestCallback.
     */
    @Override
    public void saveTIVeRestToLocalStore(String userKeyId, String sessionId, IxmeRixHistory ixmeRixHistory, final RepositoryRestCallback repositoryRestCallback) {

        // A new Retrofit client is built on each call; nothing is cached between requests.
        Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(this.url_api)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        // =============================== REQUEST ===============================
        Map<String, String> paramIxmeRix = new HashMap<>();
        // The seven identifying fields go in the request map under these exact keys; the entry's
        // id, oficina and documento are not sent.
        paramIxmeRix.put("codigoZona", ixmeRixHistory.getCodigoZona());
        paramIxmeRix.put("codigoOficina", ixmeRixHistory.getCodigoOficina());
        paramIxmeRix.put("anioTitulo", ixmeRixHistory.getAnioTitulo());
        paramIxmeRix.put("numeroTitulo", ixmeRixHistory.getNumeroTitulo());
        paramIxmeRix.put("numeroPlaca", ixmeRixHistory.getNumeroPlaca());
        paramIxmeRix.put("codigoVerificacion", ixmeRixHistory.getCodigoVerificacion());
        paramIxmeRix.put("tipo", ixmeRixHistory.getTipo());
        // ----------- Header ----------
        Map<String, String> paramHeader = new HashMap<>();
        // Credentials travel as a header map, kept apart from the request fields.
        paramHeader.put("userKeyId", userKeyId);
        paramHeader.put("sessionId", sessionId);
        // Only the header keys are logged, so the session values do not reach the log, while the
        // request map is logged in full.
        Log.i(TAG, "saveTIVeRestToLocalStore -> headerRequest : " + paramHeader.keySet());
        Log.i(TAG, "saveTIVeRestToLocalStore -> tiveRequest : " + paramIxmeRix);
        // =================================================================================================
        final APIClientServiceTIVe service = retrofit.create(APIClientServiceTIVe.class);
        // Builds the call without running it, which lets its URL be logged before enqueue.
        final Call<TIVeDocumentRestEntity> TIVeDocumentCall = service.get_documentoAPIRest(paramHeader, paramIxmeRix);
        Log.i(TAG, "saveTIVeRestToLocalStore -> url : " + TIVeDocumentCall.request().url());

        // enqueue sends the request off the calling thread, and on Android Retrofit runs these
        // callbacks on the main thread, so the local insert below runs there too.
        TIVeDocumentCall.enqueue(
                new Callback<TIVeDocumentRestEntity>() {
                    @Override
                    public void onResponse(Call<TIVeDocumentRestEntity> call, Response<TIVeDocumentRestEntity> response) {
                        Log.i(TAG, "saveTIVeRestToLocalStore -> onResponse : response = " + response);
                        // Any exception thrown in this block, other than a failed local insert, reaches
                        // the catch and is reported as onServerError with the HTTP status. A failed
                        // local insert is reported through onFailure. This includes a null body
                        // dereferenced by the logging lines and a null code when no document
                        // arrives.
                        try {
                            // A status outside 2xx skips to the else branch and is reported
                            // through onFailure with the response's HTTP status message.
                            if (response.isSuccessful()){
                                Log.i(TAG, "saveTIVeRestToLocalStore -> response successful");
                                TIVeDocumentRestEntity tiveDoc = response.body();
                                Log.i(TAG, "saveTIVeRestToLocalStore -> tiveDoc: " + response.body().toString());
                                Log.i(TAG, "saveTIVeRestToLocalStore -> tiveDoc code: " + tiveDoc.getCode());
                                Log.i(TAG, "saveTIVeRestToLocalStore -> tiveDoc doc: " + tiveDoc.getDocumento());
                                Log.i(TAG, "saveTIVeRestToLocalStore -> tiveDoc error msg: " + tiveDoc.getErrorMessage());
                                // A present documento is the only path to onSuccess; without one,
                                // the server's code picks which localized error is sent.
                                if(tiveDoc.getDocumento() != null){
                                    Log.i(TAG, "saveTIVeRestToLocalStore -> tiveDoc not null");

                                    // ------------- Save TIVe on Local Storage (UPDATING) -------------
                                    ixmeRixHistory.setDocumento(tiveDoc.getDocumento());
                                    // The document is written into the caller's own
                                    // IxmeRixHistory before the conversion, so the caller's
                                    // object is changed too.
                                    IxmeRixHistoryEntity tiveHistoryEntity = castSHistoryToSHEntity(ixmeRixHistory);
                                    IxmeRixHistoryEntity tiveHEntity;
                                    try {
                                        tiveHEntity = tiveDBSQLite.insertar(tiveHistoryEntity);
                                    } catch (Exception dbError) {
                                        Log.e(TAG, "saveTIVeRestToLocalStore -> local insert failed", dbError);
                                        repositoryRestCallback.onFailure(dbError);
                                        // Returning here stops the code below from reading
                                        // tiveHEntity, which has no value after a failed insert,
                                        // and keeps onServerError from also being called.
                                        return;
                                    }
                                    Log.i(TAG, "saveTIVeRestToLocalStore -> entity.getDocumento(): " + tiveHEntity.getDocumento());

                                    // --------- Return TIVeHistory object -----------
                                    System.out.println(tiveHEntity.getDocumento());
                                    // The value passed to onSuccess is built from the entity
                                    // insertar returned, not the one sent, so anything the store
                                    // set on it reaches the caller.
                                    IxmeRixHistory tiveHistory = castSHEntityToSHistory(tiveHEntity);
                                    repositoryRestCallback.onSuccess(tiveHistory);
                                }else{

                                    // Example: with documento null and code "002" the caller gets
                                    // tive_error_nueva_tive_generada; with code "001" or any other
                                    // code it gets tive_error_default.
                                    if(tiveDoc.getCode().equals("002"))
                                        repositoryRestCallback.onFailure(new Exception(context.getResources().getString(R.string.tive_error_nueva_tive_generada)));
                                    else
                                        repositoryRestCallback.onFailure(new Exception(context.getResources().getString(R.string.tive_error_default)));
                                }
                            }else{
                                repositoryRestCallback.onFailure(new Exception(response.message()));
                            }

                        } catch (Exception e) {
                            // The callback receives the raw response and its status code; for
                            // example, a 200 response with no body ends here with code 200.
                            repositoryRestCallback.onServerError(response, response.code());
                        }
                    }
                    @Override
                    public void onFailure(Call<TIVeDocumentRestEntity> call, Throwable t) {
                        Log.i(TAG, "saveTIVeRestToLocalStore -> onResponse : response = " + t);
                        // Transport and conversion failures end here; the call object and the
                        // throwable's hashCode are passed on, so the second argument is not an
                        // HTTP status.
                        repositoryRestCallback.onServerError(call, t.hashCode());
                    }
                }
        );
    }
    /**
     * Reads the rows seleccionar returns and hands the converted list to onSuccess before
     * returning; nothing goes over the network. This method has no failure path of its own, so an
     * exception from the store propagates to the caller.
     */
    @Override
    public void getTIVeListLocalStore(final RepositoryCallback repositoryCallback) {

        List<IxmeRixHistory> tiveListHistory = new ArrayList<>();
        List<IxmeRixHistoryEntity> entityTIVeList = tiveDBSQLite.seleccionar();

        // ------------ Cast list for Entity to Model ---------
        for(IxmeRixHistoryEntity tive : entityTIVeList)
            tiveListHistory.add(castSHEntityToSHistory(tive));
        // ------ List (converted) for RepositoryCallback onSuccess --------
        repositoryCallback.onSuccess(tiveListHistory);

    }
    /**
     * Looks up one stored entry by eight key values and returns only its documento, synchronously
     * on the caller's thread. keyParameter must hold at least eight elements in the order
     * buscarTIVe expects; with fewer, an ArrayIndexOutOfBoundsException is thrown before any
     * callback runs.
     */
    @Override
    public void getTIVePDF(final String[] keyParameter, final RepositoryCallback repositoryCallback) {

        IxmeRixHistoryEntity entityTIVe = tiveDBSQLite.buscarTIVe(keyParameter[0], keyParameter[1], keyParameter[2], keyParameter[3], keyParameter[4], keyParameter[5], keyParameter[6], keyParameter[7]);
        Log.d(TAG, "getTIVePDF -> getCodZona: " + entityTIVe.getCodZona());
        Log.d(TAG, "getTIVePDF -> getCodOficina: " + entityTIVe.getCodOficina());
        Log.d(TAG, "getTIVePDF -> getAnnoTitulo: " + entityTIVe.getAnnoTitulo());
        Log.d(TAG, "getTIVePDF -> getNumeroTitulo: " + entityTIVe.getNumeroTitulo());
        Log.d(TAG, "getTIVePDF -> getPlaca: " + entityTIVe.getPlaca());
        Log.d(TAG, "getTIVePDF -> getDocu: " + entityTIVe.getDocumento());

        // If the row is found but its documento is null, the caller gets onFailure with the fixed
        // message "No document".
        if(entityTIVe.getDocumento() != null)
            repositoryCallback.onSuccess(entityTIVe.getDocumento()); // ---- TIVe SEARCH RESULT onSuccess
        else
            repositoryCallback.onFailure(new Exception("No document"));

    }
    /**
     * Downloads the list of entries saved for userId and inserts each one into the local store;
     * onSuccess is sent only when every insert went through. An empty list skips the loop and
     * still goes to onSuccess with that empty list.
     */
    @Override
    public void copyHistoryRestToLocalStore(String userKeyId, String sessionId, String userId, final RepositoryRestCallback repositoryRestCallback){

        Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(this.url_api)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        // =============================== REQUEST ===============================
        Map<String, String> paramTIVeRequest = new HashMap<>();
        // Only userId goes in the request map; the credentials go separately in the header map.
        paramTIVeRequest.put("userId", userId);
        // ----------- Header ----------
        Map<String, String> paramHeader = new HashMap<>();
        paramHeader.put("userKeyId", userKeyId);
        paramHeader.put("sessionId", sessionId);
        Log.i(TAG, "copyHistoryRestToLocalStore -> headerRequest : " + paramHeader.keySet());
        Log.i(TAG, "copyHistoryRestToLocalStore -> tiveRequest : " + paramTIVeRequest);
        // =================================================================================================
        final APIClientServiceTIVe service = retrofit.create(APIClientServiceTIVe.class);
        // The response wrapper's getTiveList holds the entries to copy.
        final Call<TIVeHistoryRestEntity> TIVeHistoryCall = service.get_historyAPIRest(paramHeader, paramTIVeRequest);
        Log.i(TAG, "copyHistoryRestToLocalStore -> url : " + TIVeHistoryCall.request().url());

        TIVeHistoryCall.enqueue(
                new Callback<TIVeHistoryRestEntity>() {
                    @Override
                    public void onResponse(Call<TIVeHistoryRestEntity> call, Response<TIVeHistoryRestEntity> response) {
                        Log.i(TAG, "copyHistoryRestToLocalStore -> onResponse : response = " + response);
                        try {
                            if (response.isSuccessful()){

                                Log.i(TAG, "copyHistoryRestToLocalStore -> response successful");
                                TIVeHistoryRestEntity tiveHistory = response.body();
                                // A null body throws at this toString call and is reported through
                                // onServerError with the status code.
                                Log.i(TAG, "copyHistoryRestToLocalStore -> tiveHistory: " + response.body().toString());

                                if(tiveHistory != null){
                                    Log.i(TAG, "copyHistoryRestToLocalStore -> tiveHistory not null");
                                    // A null list would also throw here and end in onServerError.
                                    Log.i(TAG, "copyHistoryRestToLocalStore -> tiveHistory tiveListSize: " + tiveHistory.getTiveList().size());

                                    // ------------ List---------------
                                    if(tiveHistory.getTiveList().size() > 0){

                                        // count only grows after insertar returns. An exception
                                        // from insertar ends the loop and is reported through
                                        // onFailure, and rows inserted before it stay stored.
                                        int count = 0;
                                        // ------------- Save TIVeList on Local Storage (UPDATING) -------------
                                        for(IxmeRixHistory tive : tiveHistory.getTiveList()){
                                            Log.d(TAG,"-----------------copyHistoryRestToLocalStore => TIVeList --------------");
                                            Log.d(TAG,"copyHistoryRestToLocalStore => IxmeRixResult - codOficina: " + tive.getCodigoOficina() );
                                            Log.d(TAG,"copyHistoryRestToLocalStore => IxmeRixResult - codZona: " + tive.getCodigoZona());
                                            Log.d(TAG,"copyHistoryRestToLocalStore => IxmeRixResult - A\u00f1o t\u00edtulo: " + tive.getAnioTitulo());
                                            Log.d(TAG,"copyHistoryRestToLocalStore => IxmeRixResult - N\u00b0 t\u00edtulo: " + tive.getNumeroTitulo() );
                                            Log.d(TAG,"copyHistoryRestToLocalStore => IxmeRixResult - Oficina Registral: " + tive.getOficina() );
                                            Log.d(TAG,"copyHistoryRestToLocalStore => IxmeRixResult - codigoVerif: " + tive.getCodigoVerificacion() );
                                            Log.d(TAG,"copyHistoryRestToLocalStore => IxmeRixResult - tipo: " + tive.getTipo() );

                                            // Entries are converted and inserted one at a time in
                                            // list order; each conversion copies the server's
                                            // fields, including documento, into a new entity.
                                            IxmeRixHistoryEntity tiveHistoryEntity = castSHistoryToSHEntity(tive);
                                            IxmeRixHistoryEntity tiveHEntity;
                                            try {
                                                tiveHEntity = tiveDBSQLite.insertar(tiveHistoryEntity);
                                            } catch (Exception dbError) {
                                                Log.e(TAG, "copyHistoryRestToLocalStore -> local insert failed", dbError);
                                                // break leaves count below the list size, which
                                                // selects the onFailure branch after the loop.
                                                break;
                                            }
                                            Log.d(TAG, "copyHistoryRestToLocalStore -> entity.getDocumento(): " + tiveHEntity.getDocumento());
                                            // Example: with three entries and a failed insert on
                                            // the second, count stops at 1, and because 1 is not 3
                                            // the caller gets onFailure("ON FAILURE").
                                            count++;
                                        }
                                        // ---- onSuccess -----
                                        if(count == tiveHistory.getTiveList().size()){
                                            // onSuccess receives the server's list, not the
                                            // entities that insertar returned.
                                            Log.d(TAG,"copyHistoryRestToLocalStore -> count on SUCCESS");
                                            // --------- Return TIVeHistory object -----------
                                            repositoryRestCallback.onSuccess(tiveHistory.getTiveList());
                                        }
                                        else{
                                            // ---- onFailure ------
                                            repositoryRestCallback.onFailure(new Exception("ON FAILURE"));
                                        }
                                    }else{

                                        // --------- Return TIVeHistory object -----------
                                        repositoryRestCallback.onSuccess(tiveHistory.getTiveList());
                                    }
                                }
                            }else{
                                repositoryRestCallback.onFailure(new Exception(response.message()));
                            }

                        } catch (Exception e) {
                            // Reached for a null body or list and for any other exception outside
                            // the insert itself; inserts that already ran are not undone.
                            repositoryRestCallback.onServerError(response, response.code());
                        }
                    }
                    @Override
                    public void onFailure(Call<TIVeHistoryRestEntity> call, Throwable t) {
                        Log.i(TAG, "copyHistoryRestToLocalStore -> onResponse : response = " + t);
                        repositoryRestCallback.onServerError(call, t.hashCode());
                    }
                }
        );
    }
    /**
     * Records one entry for userId on the url_api backend without writing to the local store. Both
     * success paths hand back the caller's own ixmeRixHistory unchanged, not the server's
     * document.
     */
    @Override
    public void saveTIVeOnHistory(String userKeyId, String sessionId, String userId, IxmeRixHistory ixmeRixHistory,  final RepositoryRestCallback repositoryRestCallback) {

        Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(this.url_api)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        // =============================== REQUEST ===============================
        Map<String, String> paramIxmeRix = new HashMap<>();
        // Same seven fields and keys as the document request, plus userId.
        paramIxmeRix.put("userId", userId);
        paramIxmeRix.put("codigoZona", ixmeRixHistory.getCodigoZona());
        paramIxmeRix.put("codigoOficina", ixmeRixHistory.getCodigoOficina());
        paramIxmeRix.put("anioTitulo", ixmeRixHistory.getAnioTitulo());
        paramIxmeRix.put("numeroTitulo", ixmeRixHistory.getNumeroTitulo());
        paramIxmeRix.put("numeroPlaca", ixmeRixHistory.getNumeroPlaca());
        paramIxmeRix.put("codigoVerificacion", ixmeRixHistory.getCodigoVerificacion());
        paramIxmeRix.put("tipo", ixmeRixHistory.getTipo());
        // ----------- Header ----------
        Map<String, String> paramHeader = new HashMap<>();
        paramHeader.put("userKeyId", userKeyId);
        paramHeader.put("sessionId", sessionId);
        Log.i(TAG, "saveTIVeOnHistory -> headerRequest : " + paramHeader.keySet());
        Log.i(TAG, "saveTIVeOnHistory -> tiveRequest : " + paramIxmeRix);
        // =================================================================================================
        final APIClientServiceTIVe service = retrofit.create(APIClientServiceTIVe.class);
        final Call<TIVeDocumentRestEntity> TIVeDocumentCall = service.saveHistoryAPIRest(paramHeader, paramIxmeRix);
        Log.i(TAG, "saveTIVeOnHistory -> url : " + TIVeDocumentCall.request().url());

        TIVeDocumentCall.enqueue(
                new Callback<TIVeDocumentRestEntity>() {
                    @Override
                    public void onResponse(Call<TIVeDocumentRestEntity> call, Response<TIVeDocumentRestEntity> response) {
                        Log.i(TAG, "saveTIVeOnHistory -> onResponse : response = " + response);
                        try {
                            if (response.isSuccessful()){
                                Log.i(TAG, "saveTIVeOnHistory -> response successful");
                                TIVeDocumentRestEntity tiveDoc = response.body();
                                Log.i(TAG, "saveTIVeOnHistory -> tiveDoc: " + response.body().toString());
                                Log.i(TAG, "saveTIVeOnHistory -> tiveDoc code: " + tiveDoc.getCode());
                                Log.i(TAG, "saveTIVeOnHistory -> tiveDoc doc: " + tiveDoc.getDocumento());
                                Log.i(TAG, "saveTIVeOnHistory -> tiveDoc error msg: " + tiveDoc.getErrorMessage());
                                // A present documento counts as success without checking the code.
                                if(tiveDoc.getDocumento() != null){
                                    Log.i(TAG, "saveTIVeOnHistory -> tiveDoc not null, calling OnSuccess...");
                                    // --------------- Return a IxmeRixHistory object --------------
                                    repositoryRestCallback.onSuccess(ixmeRixHistory);
                                }else{
                                    // Example: with documento null, code "000" gives onSuccess and
                                    // code "001" gives onFailure carrying the server's
                                    // errorMessage; a null code throws and ends in onServerError.
                                    if(tiveDoc.getCode().equals("000")){
                                        Log.i(TAG, "saveTIVeOnHistory -> tive SUCCESS CODE: 000");
                                        repositoryRestCallback.onSuccess(ixmeRixHistory);
                                    }
                                    else{
                                        Log.i(TAG, "saveTIVeOnHistory -> tive ERROR -> Failure");
                                        repositoryRestCallback.onFailure(new Exception(tiveDoc.getErrorMessage()));
                                    }
                                }
                            }else{
                                repositoryRestCallback.onFailure(new Exception(response.message()));
                            }
                        } catch (Exception e) {
                            repositoryRestCallback.onServerError(response, response.code());
                        }
                    }
                    @Override
                    public void onFailure(Call<TIVeDocumentRestEntity> call, Throwable t) {
                        Log.i(TAG, "saveTIVeOnHistory -> onResponse : response = " + t);
                        repositoryRestCallback.onServerError(call, t.hashCode());
                    }
                }
        );
    }
    /**
     * Checks one entry against the validation backend using a single identifier built from its
     * fields; no credentials or local storage are involved. The identifier is built on the calling
     * thread, so a null tipo throws NullPointerException before any request is made.
     */
    @Override
    public void validateTIVeCode(final IxmeRixHistory ixmeRixHistory, final RepositoryRestCallback repositoryRestCallback) {

        Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(this.url_api_validation)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        // =============================== REQUEST ===============================
        APIClientServiceTIVe apiClientServiceTIVe = retrofit.create(APIClientServiceTIVe.class);
        Call<TIVeValidationRestEntity> tiveValidationRestEntityCall;
        // Example: tipo "T", anioTitulo "1", numeroTitulo "55" and codigoVerificacion "7" give
        // "999-1-55-7"; tipo "P" gives "189-1-55-7"; any other tipo gives "1-55-7" with no prefix.
        String idValidation = ixmeRixHistory.getTipo().equals("T") ? "999-" :
                ixmeRixHistory.getTipo().equals("P")? "189-" : "";
        idValidation += ixmeRixHistory.getAnioTitulo() + "-" + ixmeRixHistory.getNumeroTitulo() + "-" + ixmeRixHistory.getCodigoVerificacion();
        // The identifier is the only argument of getTIVeValidation, so where it goes in the URL is
        // set by that service method.
        tiveValidationRestEntityCall = apiClientServiceTIVe.getTIVeValidation(idValidation);
        Log.i(TAG, "validateTIVeCode -> url : " + tiveValidationRestEntityCall.request().url());
        // = = = = = = = = = = = = = REQUEST = = = = = = = = = = = = = =
        tiveValidationRestEntityCall.enqueue(
                new Callback<TIVeValidationRestEntity>(){

                    @Override
                    public void onResponse(Call<TIVeValidationRestEntity> call, Response<TIVeValidationRestEntity> response) {
                        Log.i(TAG, "validateTIVeCode -> onResponse : response = " + response);
                        try {
                            if (response.isSuccessful()){
                                Log.i(TAG, "validateTIVeCode -> response successful");
                                TIVeValidationRestEntity tiveValidationRestEntity = response.body();
                                Log.i(TAG, "validateTIVeCode -> validationInfo: " + response.body().toString());
                                if(tiveValidationRestEntity != null){
                                    // Only codigoRespuesta "000" gives onSuccess, and the whole
                                    // validation entity is passed on; other codes become
                                    // tive_error_default, and a null code throws into the catch.
                                    if(tiveValidationRestEntity.getCodigoRespuesta().equals("000")){
                                        repositoryRestCallback.onSuccess(tiveValidationRestEntity);
                                    }else{
                                        repositoryRestCallback.onFailure(new Exception(context.getResources().getString(R.string.tive_error_default)));
                                    }
                                }
                            }else{
                                repositoryRestCallback.onFailure(new Exception(response.message()));
                            }
                        } catch (Exception e) {
                            repositoryRestCallback.onServerError(response, response.code());
                        }
                    }
                    @Override
                    public void onFailure(Call<TIVeValidationRestEntity> call, Throwable t) {
                        Log.i(TAG, "validateTIVeCode -> onResponse : response = " + t);
                        repositoryRestCallback.onServerError(call, t.hashCode());
                    }
                }
        );
    }

    // ----------------------------- Tools Methods -----------------------------
    private IxmeRixHistoryEntity castSHistoryToSHEntity(IxmeRixHistory tTIVeHistory){
        // Copies all ten fields by position. The reverse helper reads oficina back through
        // getOficinaRegistral and the plate through getPlaca, so both helpers must keep the same
        // argument order for a round trip to keep each field in its place.
        return new IxmeRixHistoryEntity(tTIVeHistory.getId(),
                                            tTIVeHistory.getCodigoZona(),
                                            tTIVeHistory.getCodigoOficina(),
                                            tTIVeHistory.getOficina(),
                                            tTIVeHistory.getAnioTitulo(),
                                            tTIVeHistory.getNumeroTitulo(),
                                            tTIVeHistory.getNumeroPlaca(),
                                            tTIVeHistory.getCodigoVerificacion(),
                                            tTIVeHistory.getDocumento(),
                                            tTIVeHistory.getTipo());
    }
    /**
     * Inverse of the helper above, used for every value built from stored rows; the entity's
     * getter names differ from the model's, but the positions match the ones used when storing.
     */
    private IxmeRixHistory castSHEntityToSHistory(IxmeRixHistoryEntity tTIVeSHistoryEntity){
        return new IxmeRixHistory(tTIVeSHistoryEntity.getId(),
                                            tTIVeSHistoryEntity.getCodZona(),
                                            tTIVeSHistoryEntity.getCodOficina(),
                                            tTIVeSHistoryEntity.getOficinaRegistral(),
                                            tTIVeSHistoryEntity.getAnnoTitulo(),
                                            tTIVeSHistoryEntity.getNumeroTitulo(),
                                            tTIVeSHistoryEntity.getPlaca(),
                                            tTIVeSHistoryEntity.getCodigoVerific(),
                                            tTIVeSHistoryEntity.getDocumento(),
                                            tTIVeSHistoryEntity.getTipo());
    }
}
