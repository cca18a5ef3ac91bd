/*
 * Runs the ubigeo list request off the main thread in a ServiceAsyncTask with the caller's
 * userKeyId and userSessionId, and reports either the mapped list or, on cancellation, a failure
 * with no message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.repository.UbigeoRepository;
import com.projects.osp.data.entity.UbigeoEntity;
import com.projects.osp.data.mapper.UbigeoDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

/**
 * Fetches the ubigeo list in a background task and returns it through transformToUbigeoList.
 */
public class UbigeoRestRepository implements UbigeoRepository {

    private String TAG = "UbigeoRestRepository";
    private UbigeoDataMapper serviceDataMapper = new UbigeoDataMapper();

    @Override
    public void getListUbigeo(String userKeyId, String userSessionId, RepositoryRestCallback repositoryRestCallback) {
        // Arguments are captured from getListUbigeo, so execute() is called with none and the
        // strings parameter is unused.
        new ServiceAsyncTask<String, Void, List<UbigeoEntity>>(){

            @Override
            protected List<UbigeoEntity> doInBackground(String... strings) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListUbigeo();
            }

            @Override
            protected void onPostExecute(List<UbigeoEntity> ubigeoEntityList) {
                super.onPostExecute(ubigeoEntityList);
                // A task that completes always calls onSuccess with whatever the mapper returns;
                // cancellation is the only failure path here.
                repositoryRestCallback.onSuccess(serviceDataMapper.transformToUbigeoList(ubigeoEntityList));
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

}
