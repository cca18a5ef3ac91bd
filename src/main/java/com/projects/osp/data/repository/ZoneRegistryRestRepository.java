/*
 * Loads the zone registry list for the given user key and session from the REST API in a
 * background task. It converts the entities to ZoneRegistry models and returns them through the
 * callback. On completion it calls onSuccess with the mapped list; only cancellation reports a
 * failure.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.ZoneRegistry;
import com.domain.repository.ZoneRegistryRepository;
import com.projects.osp.data.entity.ZoneRegistryEntity;
import com.projects.osp.data.mapper.ZoneRegistryDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class ZoneRegistryRestRepository implements ZoneRegistryRepository {
    private String TAG = ZoneRegistryRestRepository.class.getSimpleName();
    private ZoneRegistryDataMapper zoneRegistryDataMapper;

    public ZoneRegistryRestRepository() {
        this.zoneRegistryDataMapper = new ZoneRegistryDataMapper();
    }

    @Override
    public void getZoneRegistryList(final String userKeyId, final String userSessionId,
                                    final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, List<ZoneRegistryEntity>>() {

            @Override
            protected List<ZoneRegistryEntity> doInBackground(String... voids) {
                // The list endpoint takes no filter arguments, so only the session ids shape the
                // request.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .getListZoneRegistry();
            }

            @Override
            protected void onPostExecute(final List<ZoneRegistryEntity> response) {
                super.onPostExecute(response);
                // A null or empty response list is passed to the mapper unchanged, and its output
                // goes straight to onSuccess; no completed case here reports a failure.
                List<ZoneRegistry> zones = zoneRegistryDataMapper.transformToZoneRegistryList(response);
                repositoryRestCallback.onSuccess(zones);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Cancellation is the only failure path, and it sends a null message.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
