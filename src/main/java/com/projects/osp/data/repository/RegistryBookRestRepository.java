/*
 * Loads the registry book list for one area. The API client call runs in the task's
 * doInBackground. onPostExecute then maps the returned entities to domain RegistryBook objects,
 * using the single mapper built in the constructor, and passes them to the callback's onSuccess. A
 * cancelled task reports a generic failure instead.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.RegistryBook;
import com.domain.repository.RegistryBookRepository;
import com.projects.osp.data.entity.RegistryBookEntity;
import com.projects.osp.data.mapper.RegistryBookDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class RegistryBookRestRepository implements RegistryBookRepository {

    private String TAG = RegistryBookRestRepository.class.getSimpleName();

    private RegistryBookDataMapper mapper;

    public RegistryBookRestRepository() {
        mapper = new RegistryBookDataMapper();
    }

    @Override
    public void getRegistryBookList(final String userKeyId, final String userSessionId, final String areaRegId, final RepositoryRestCallback repositoryRestCallback) {

        new ServiceAsyncTask<String, Void, List<RegistryBookEntity>>() {
            @Override
            protected List<RegistryBookEntity> doInBackground(String... parameters) {
                // The varargs given to execute() are empty and ignored; the user key, session and
                // area id come from the final method arguments captured by this anonymous task.
                List<RegistryBookEntity> resultGetList = new ApiClientAsyncTask(userKeyId, userSessionId).getListRegistryBook(areaRegId);
                return resultGetList;
            }

            @Override
            protected void onPostExecute(List<RegistryBookEntity> resultGetRegistryBook) {
                super.onPostExecute(resultGetRegistryBook);

                List<RegistryBook> resultGet = mapper.transformToRegistryBookEntityList(resultGetRegistryBook);

                repositoryRestCallback.onSuccess(resultGet);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Passing null makes the helper substitute its default error text.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }

        }.execute();
    }
}
