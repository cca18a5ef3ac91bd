/*
 * Loads the list of registry areas for the session user and delivers the mapped list to the
 * callback. getAreaRegistryList runs the API call in a ServiceAsyncTask. onPostExecute converts
 * the entity list with AreaRegistryDataMapper and reports it as success; failure is reported only
 * when the task is cancelled.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.AreaRegistry;
import com.domain.repository.AreaRegistryRepository;
import com.projects.osp.data.entity.AreaRegistryEntity;
import com.projects.osp.data.mapper.AreaRegistryDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class AreaResgistryRestRepository implements AreaRegistryRepository {

    private String TAG = "AreaResgistryRestRepository";

    private AreaRegistryDataMapper areaRegistryDataMapper;

    public AreaResgistryRestRepository() {
        areaRegistryDataMapper = new AreaRegistryDataMapper();
    }

    @Override
    public void getAreaRegistryList(String userKeyId, String userSessionId, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, List<AreaRegistryEntity>> service =
                new ServiceAsyncTask<String, Void, List<AreaRegistryEntity>>() {
                    @Override
                    protected List<AreaRegistryEntity> doInBackground(String... params) {
                        return new ApiClientAsyncTask(userKeyId, userSessionId)
                                .getListAreaRegistry();
                    }

                    @Override
                    protected void onPostExecute(List<AreaRegistryEntity> list) {
                        super.onPostExecute(list);
                        // The raw result, possibly null, goes straight to the mapper, and whatever
                        // the mapper returns is passed to onSuccess without a further check.
                        List<AreaRegistry> datas = areaRegistryDataMapper.transformToAreaRegistryList(list);
                        repositoryRestCallback.onSuccess(datas);
                    }

                    @Override
                    protected void onCancelled() {
                        super.onCancelled();
                        // Cancellation is the only path in this method that reports failure, and
                        // it always does so with a null message.
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                };
        service.execute();
    }

}
