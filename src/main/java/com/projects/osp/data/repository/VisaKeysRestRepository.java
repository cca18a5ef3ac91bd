/*
 * Fetches VisaKeys for an instance and access app key from the REST API in a background task, maps
 * the entity with VisaKeysDataMapper and hands the model to onSuccess. A completed call goes to
 * onSuccess unless transform throws. Only cancellation produces a failure report.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.VisaKeys;
import com.domain.repository.VisaKeysRepository;
import com.projects.osp.data.entity.VisaKeysEntity;
import com.projects.osp.data.mapper.VisaKeysDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

public class VisaKeysRestRepository implements VisaKeysRepository {
    private String TAG = "RequestRestRepository";
    private VisaKeysDataMapper visaKeysDataMapper;

    public VisaKeysRestRepository() {
        this.visaKeysDataMapper = new VisaKeysDataMapper();
    }

    @Override
    public void getVisaKeys(final String userKeyId, final String userSessionId,
                            final int instance, final String accessAppKey,
                            final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, VisaKeysEntity>() {

            @Override
            protected VisaKeysEntity doInBackground(String... voids) {
                // The instance number and access key are forwarded as given; the client is built
                // from the user key and session ids.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .getVisaKeys(instance, accessAppKey);
            }

            @Override
            protected void onPostExecute(final VisaKeysEntity response) {
                super.onPostExecute(response);
                // The response is mapped without a null check, so a missing response reaches
                // onSuccess as whatever transform makes of null.
                VisaKeys visaKeys = visaKeysDataMapper.transform(response);
                repositoryRestCallback.onSuccess(visaKeys);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // This is the only path to dataNotSuccessful here, and it carries a null message.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
