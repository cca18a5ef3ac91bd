/*
 * Requests a Boleta Informativa from the server for the given amount, IP, zone, office, placa and
 * VisanetResult, and returns the server's string result. generateBoleta runs the call in a
 * ServiceAsyncTask. onPostExecute reports a non-null string as success and a null one as failure
 * with a fixed message. Cancellation reports failure with no message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.VisanetResult;
import com.domain.repository.GenerateBoletaRepository;
import com.projects.osp.data.mapper.ValidateBoletaDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

public class GenerateBoletaRestRepository implements GenerateBoletaRepository {

    private String TAG = "GenerateBoletaRestRepository";

    private ValidateBoletaDataMapper serviceDataMapper;

    public GenerateBoletaRestRepository() {
        serviceDataMapper = new ValidateBoletaDataMapper();
    }

    @Override
    public void generateBoleta(String userKeyId, String userSessionId, String amount, String ip, String codZona, String codOficina, String placa, VisanetResult visanetResult, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, String> async = new ServiceAsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                // The result string is returned unchanged, with no mapping applied to it.
                String result = new ApiClientAsyncTask(userKeyId, userSessionId).generateBoletaInformativa(amount, ip, codZona, codOficina, placa, visanetResult);
                return result;
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                // Null is the only value treated as failure; an empty string is still reported as
                // success.
                if (response != null) {
                    repositoryRestCallback.onSuccess(response);
                } else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede generar la Boleta Informativa");
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }

        };
        async.execute();
    }
}
