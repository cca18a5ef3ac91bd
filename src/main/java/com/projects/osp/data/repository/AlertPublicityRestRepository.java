/*
 * Fetches the detail of one publicity alert and delivers it to a RepositoryRestCallback.
 * getAlertPublicity starts a ServiceAsyncTask whose doInBackground calls ApiClientAsyncTask with
 * the session ids and the filter values. onPostExecute maps the first result entry and reports
 * success, or else reports failure with a fixed message. onCancelled reports failure without a
 * message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.AlertPublicity;
import com.domain.repository.AlertPublicityRepository;
import com.projects.osp.data.entity.AlertPublicityEntity;
import com.projects.osp.data.mapper.AlertPublicityDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;
import com.projects.osp.data.rest.response.AlertPublicityResponse;

public class AlertPublicityRestRepository implements AlertPublicityRepository {

    private String TAG = "AlertPublicityRestRepository";

    /**
     * Created once in the constructor and used by every request from this repository.
     */
    private AlertPublicityDataMapper serviceDataMapper;

    public AlertPublicityRestRepository() {
        serviceDataMapper = new AlertPublicityDataMapper();
    }

    @Override
    public void getAlertPublicity(String userKeyId, String userSessionId, String IdPartPub, String CoRegiOrig, String CoSedeOrig, String IdRgst, String AaCont, String NuCont, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, AlertPublicityResponse> async = new ServiceAsyncTask<String, Void, AlertPublicityResponse>() {
            @Override
            protected AlertPublicityResponse doInBackground(String... params) {
                // A new API client is built for each request from the user key and session ids
                // captured from the method arguments.
                return new ApiClientAsyncTask(userKeyId, userSessionId).getDetailAlertPublicity(IdPartPub, CoRegiOrig, CoSedeOrig, IdRgst, AaCont, NuCont);
            }

            @Override
            protected void onPostExecute(AlertPublicityResponse response) {
                super.onPostExecute(response);
                try {
                    // Only the first detail entry is used. A null response, a null result list or
                    // an empty list throws here and lands in the catch block, which reports the
                    // same failure as a null mapping result.
                    AlertPublicityEntity responseResultOne = response.getAPGetOneDetailsResult().get(0);
                    AlertPublicity apOne = serviceDataMapper.transform(responseResultOne);
                    if (apOne != null) {
                        repositoryRestCallback.onSuccess(apOne);
                    } else {
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede obtener los datos de la publicidad");
                    }
                } catch (Exception e) {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede obtener los datos de la publicidad");
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Cancellation reports failure with a null message instead of the fixed one.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }

        };
        // Called with no arguments; doInBackground ignores params and reads the captured method
        // arguments instead.
        async.execute();
    }
}
