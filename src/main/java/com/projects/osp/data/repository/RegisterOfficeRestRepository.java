/*
 * Loads the register offices for a user session and hands them to a RepositoryRestCallback as
 * domain RegisterOffice objects. getRegisterOfficeList runs an anonymous ServiceAsyncTask. Its
 * doInBackground asks ApiClientAsyncTask, built from the key and session ids, for the
 * RegisterOfficeEntity list, its onPostExecute maps it with RegisterOfficeDataMapper, and its
 * onCancelled reports failure with a null message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.RegisterOffice;
import com.domain.repository.RegisterOfficeRepository;
import com.projects.osp.data.entity.RegisterOfficeEntity;
import com.projects.osp.data.mapper.RegisterOfficeDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class RegisterOfficeRestRepository implements RegisterOfficeRepository {

    private String TAG = RegisterOfficeRestRepository.class.getSimpleName();
    private RegisterOfficeDataMapper serviceDataMapper;

    public RegisterOfficeRestRepository() {
        this.serviceDataMapper = new RegisterOfficeDataMapper();
    }

    @Override
    public void getRegisterOfficeList(final String userKeyId,
                                      final String userSessionId,
                                      final RepositoryRestCallback repositoryRestCallback) {
        // execute() is called with no arguments, so the ids reach doInBackground only as captured
        // final parameters.
        new ServiceAsyncTask<String, Void, List<RegisterOfficeEntity>>() {

            @Override
            protected List<RegisterOfficeEntity> doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListRegisterOffice();
            }

            @Override
            protected void onPostExecute(List<RegisterOfficeEntity> registerOfficeEntities) {
                super.onPostExecute(registerOfficeEntities);
                List<RegisterOffice> registerOffices = serviceDataMapper.transformToREgisterOfficeEntityList(registerOfficeEntities);
                // The mapped list goes to onSuccess whether or not it is null or empty; only
                // cancellation leads to dataNotSuccessful.
                repositoryRestCallback.onSuccess(registerOffices);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
