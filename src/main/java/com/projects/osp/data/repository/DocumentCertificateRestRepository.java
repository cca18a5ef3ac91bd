/*
 * Retrieves the certificate documents for a request id and returns them mapped to
 * DocumentCertificate objects. getDocumentCertificateList runs the API call in a ServiceAsyncTask.
 * onPostExecute converts the entity list with DocumentCertificateDataMapper and passes it to
 * onSuccess; only cancellation leads to a failure report.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.DocumentCertificate;
import com.domain.repository.DocumentCertificateRepository;
import com.projects.osp.data.entity.DocumentCertificateEntity;
import com.projects.osp.data.mapper.DocumentCertificateDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class DocumentCertificateRestRepository implements DocumentCertificateRepository {

    private String TAG = "DocumentCertificateRestRepository";

    private DocumentCertificateDataMapper serviceDataMapper;

    public DocumentCertificateRestRepository() {
        serviceDataMapper = new DocumentCertificateDataMapper();
    }

    @Override
    public void getDocumentCertificateList(String userKeyId, String userSessionId, String idRequest, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, List<DocumentCertificateEntity>> service =
                new ServiceAsyncTask<String, Void, List<DocumentCertificateEntity>>() {
                    @Override
                    protected List<DocumentCertificateEntity> doInBackground(String... params) {
                        // idRequest is captured from the method arguments, and a new client is
                        // created for each call with the user key and session ids.
                        return new ApiClientAsyncTask(userKeyId, userSessionId)
                                .getDocumentCertificateList(idRequest);
                    }

                    @Override
                    protected void onPostExecute(List<DocumentCertificateEntity> list) {
                        super.onPostExecute(list);
                        // Any result, including a null list, is handed to the mapper, so how
                        // missing data appears to the caller is decided there.
                        List<DocumentCertificate> datas = serviceDataMapper.transformToDocumentCertificateList(list);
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

}
