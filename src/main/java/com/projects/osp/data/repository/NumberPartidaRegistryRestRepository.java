/*
 * Sends a type, number, zone, office and registry value to
 * ApiClientAsyncTask.getNumberPartidaRegistry under the user's session and returns the first
 * string of the reply. getNumberPartidaRegistry starts an anonymous ServiceAsyncTask whose
 * doInBackground makes that call and whose onPostExecute picks the result. Its onCancelled reports
 * failure with a null message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.repository.NumberPartidaRegistryRepository;
import com.projects.osp.data.mapper.NumberPartidaRegistryDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class NumberPartidaRegistryRestRepository implements NumberPartidaRegistryRepository {

    private String TAG = NumberPartidaRegistryRestRepository.class.getSimpleName();
    private NumberPartidaRegistryDataMapper numberPartidaRegistryDataMapper;

    public NumberPartidaRegistryRestRepository() {
        this.numberPartidaRegistryDataMapper = new NumberPartidaRegistryDataMapper();
    }

    @Override
    public void getNumberPartidaRegistry(final String userKeyId,
                                         final String userSessionId,
                                         final int tipo,
                                         final String numero,
                                         final String zona,
                                         final String oficina,
                                         final String regsitro,
                                         final RepositoryRestCallback repositoryRestCallback) {
        // The six inputs reach doInBackground as captured final parameters, since execute() is
        // called with no arguments.
        new ServiceAsyncTask<String, Void, List<String>>(){
            @Override
            protected List<String> doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getNumberPartidaRegistry(tipo, numero, zona, oficina, regsitro);
            }

            @Override
            protected void onPostExecute(List<String> stringList) {
                super.onPostExecute(stringList);
                // Only index 0 is used, and it must be non-null. For a reply of two strings, the
                // first reaches onSuccess as a single String and the second is dropped. A null or
                // empty list, or a null first element, fails with a null message.
                if(stringList != null && stringList.size() > 0) {
                    String payUrl = stringList.get(0);
                    if (payUrl!= null)
                        repositoryRestCallback.onSuccess(payUrl);
                    else
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
