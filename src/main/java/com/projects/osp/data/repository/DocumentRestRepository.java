/*
 * Groups the identity-document calls: loading the document type list, checking a DNI, checking a
 * DNI together with a date, and checking a CE with a phone number and validation code. Each method
 * builds its own ServiceAsyncTask that calls ApiClientAsyncTask with the user key and session ids,
 * then passes the outcome to onSuccess in onPostExecute. Only the type list and the CE result go
 * through TypeDocumentDataMapper, while the two DNI checks pass the raw string list. Every method
 * reports failure only when its task is cancelled, always with a null message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.TypeDocument;
import com.domain.model.ValidateCE;
import com.domain.repository.DocumentRepository;
import com.projects.osp.data.entity.TypeDocumentEntity;
import com.projects.osp.data.entity.ValidateCEEntity;
import com.projects.osp.data.mapper.TypeDocumentDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class DocumentRestRepository implements DocumentRepository {

    private String TAG = "DocumentRestRepository";

    /**
     * Used by getTypeDocumentList and validateCE; the DNI checks do not use it.
     */
    private TypeDocumentDataMapper typeDocumentDataMapper;

    public DocumentRestRepository() {
        typeDocumentDataMapper = new TypeDocumentDataMapper();
    }


    @Override
    public void getTypeDocumentList(String userKeyId, String userSessionId, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, List<TypeDocumentEntity>> service =
                new ServiceAsyncTask<String, Void, List<TypeDocumentEntity>>() {
                    @Override
                    protected List<TypeDocumentEntity> doInBackground(String... params) {
                        return new ApiClientAsyncTask(userKeyId, userSessionId)
                                .getListTypeDocument();
                    }

                    @Override
                    protected void onPostExecute(List<TypeDocumentEntity> list) {
                        super.onPostExecute(list);
                        // The entity list, null included, is converted by the mapper before being
                        // reported.
                        List<TypeDocument> datas = typeDocumentDataMapper.transformToTypeDocumentList(list);
                        repositoryRestCallback.onSuccess(datas);
                    }

                    @Override
                    protected void onCancelled() {
                        super.onCancelled();
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                };
        service.execute();
    }

    @Override
    public void validateDNI(String userKeyId, String userSessionId, String dni, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, List<String>> service =
                new ServiceAsyncTask<String, Void, List<String>>() {
                    @Override
                    protected List<String> doInBackground(String... params) {
                        return new ApiClientAsyncTask(userKeyId, userSessionId)
                                .validateDNI(dni);
                    }

                    @Override
                    protected void onPostExecute(List<String> list) {
                        super.onPostExecute(list);
                        // The string list from the client is delivered as is, so a null result
                        // reaches onSuccess as null and any check falls to the caller.
                        repositoryRestCallback.onSuccess(list);
                    }

                    @Override
                    protected void onCancelled() {
                        super.onCancelled();
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                };
        service.execute();
    }

    @Override
    public void validateCE(String userKeyId, String userSessionId, String ce, String phoneNumber, String validationCode, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, ValidateCEEntity> service =
                new ServiceAsyncTask<String, Void, ValidateCEEntity>() {
                    @Override
                    protected ValidateCEEntity doInBackground(String... params) {
                        // ce, phoneNumber and validationCode are sent together in one request.
                        return new ApiClientAsyncTask(userKeyId, userSessionId)
                                .validateCE(ce, phoneNumber, validationCode);
                    }

                    @Override
                    protected void onPostExecute(ValidateCEEntity entity) {
                        super.onPostExecute(entity);
                        // Unlike the DNI checks, the CE result is a single entity converted
                        // through transformCEEntity before it reaches onSuccess.
                        ValidateCE ValidateCE = typeDocumentDataMapper.transformCEEntity(entity);
                        repositoryRestCallback.onSuccess(ValidateCE);
                    }

                    @Override
                    protected void onCancelled() {
                        super.onCancelled();
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                };
        service.execute();
    }

    @Override
    public void validateDNIForDate(String userKeyId, String userSessionId, String dni, String date, String phoneNumber, String validationCode, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, List<String>> service =
                new ServiceAsyncTask<String, Void, List<String>>() {
                    @Override
                    protected List<String> doInBackground(String... params) {
                        // Same flow as validateDNI, with the date, phone number and validation
                        // code added to the request.
                        return new ApiClientAsyncTask(userKeyId, userSessionId)
                                .validateDNIForDate(dni, date, phoneNumber, validationCode);
                    }

                    @Override
                    protected void onPostExecute(List<String> list) {
                        super.onPostExecute(list);
                        // As in validateDNI, the raw list, possibly null, is reported as success.
                        repositoryRestCallback.onSuccess(list);
                    }

                    @Override
                    protected void onCancelled() {
                        super.onCancelled();
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                };
        service.execute();
    }

}
