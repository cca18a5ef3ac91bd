/*
 * Fetches a tariff for one registry record in a background ServiceAsyncTask and delivers the
 * mapped Tariff through RepositoryRestCallback. doInBackground makes the blocking
 * ApiClientAsyncTask call with the caller's credentials. onPostExecute maps the entity with
 * tariffDataMapper and calls onSuccess, while cancellation reports a failure through
 * RestRepositoryHelper instead.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.Tariff;
import com.domain.repository.TariffRepository;
import com.projects.osp.data.entity.TariffEntity;
import com.projects.osp.data.mapper.TariffDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

public class TariffRestRepository implements TariffRepository {

    private String TAG = "RequestRestRepository";

    private TariffDataMapper tariffDataMapper = new TariffDataMapper();

    @Override
    public void getTariff(String userKeyId, String userSessionId, String flagAsientos, String codigoZONA, String codigoOficinaR, String codLibroArea, String numeroPartida, RepositoryRestCallback repositoryRestCallback) {
        // The parameters reach the task by capture from getTariff, so execute() passes no
        // arguments and strings stays unused.
        new ServiceAsyncTask<String, Void, TariffEntity>() {

            @Override
            protected TariffEntity doInBackground(String... strings) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getTariff(flagAsientos, codigoZONA, codigoOficinaR, codLibroArea, numeroPartida);
            }

            @Override
            protected void onPostExecute(TariffEntity tariffEntity) {
                super.onPostExecute(tariffEntity);

                // The entity goes to the mapper without a check, and the result is sent through
                // onSuccess whatever it is.
                Tariff tariffResponse = tariffDataMapper.transform(tariffEntity);
                repositoryRestCallback.onSuccess(tariffResponse);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // No message is supplied when the task is cancelled.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();

    }

}
