/*
 * Fetches the legal registrations for a user session and hands them to a RepositoryRestCallback as
 * domain LegalRegistration objects. getLegalRegistrationList starts an anonymous ServiceAsyncTask.
 * Its doInBackground calls ApiClientAsyncTask with the key and session ids, its onPostExecute maps
 * the LegalRegistrationEntity list with LegalRegistrationDataMapper, and its onCancelled reports
 * failure with a null message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.LegalRegistration;
import com.domain.repository.LegalRegistrationRepository;
import com.projects.osp.data.entity.LegalRegistrationEntity;
import com.projects.osp.data.mapper.LegalRegistrationDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class LegalRegistrationRestRepository implements LegalRegistrationRepository {

    private String TAG = LegalRegistrationRestRepository.class.getSimpleName();
    private LegalRegistrationDataMapper serviceDataMapper;

    public LegalRegistrationRestRepository() {
        this.serviceDataMapper = new LegalRegistrationDataMapper();
    }

    @Override
    public void getLegalRegistrationList(final String userKeyId,
                                         final String userSessionId,
                                         final RepositoryRestCallback repositoryRestCallback) {
        // The ids come in as captured final parameters; execute() is called without arguments, so
        // params stays empty.
        new ServiceAsyncTask<String, Void, List<LegalRegistrationEntity>>() {

            @Override
            protected List<LegalRegistrationEntity> doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListLegalRegistration();
            }

            @Override
            protected void onPostExecute(List<LegalRegistrationEntity> legalRegistrationEntityList) {
                super.onPostExecute(legalRegistrationEntityList);
                List<LegalRegistration> legalRegistrations = serviceDataMapper.transformToLegalRegistrationEntityList(legalRegistrationEntityList);
                // Whatever the mapper returns, null or empty included, goes straight to onSuccess,
                // so in this method cancellation is the only path that reaches dataNotSuccessful.
                repositoryRestCallback.onSuccess(legalRegistrations);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
