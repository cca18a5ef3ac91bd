/*
 * Checks a boleta for a zone, office and plate against the REST API in a background task, then
 * reports the outcome through a RepositoryRestCallback. The background step returns the API's
 * Boolean. On completion, true becomes onSuccess and every other outcome becomes a failure with a
 * fixed message. A cancelled task reports a failure with no message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.repository.ValidateBoletaRepository;
import com.projects.osp.data.mapper.ValidateBoletaDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

public class ValidateBoletaRestRepository implements ValidateBoletaRepository {
    private String TAG = ValidateBoletaRestRepository.class.getSimpleName();
    private ValidateBoletaDataMapper serviceDataMapper;

    public ValidateBoletaRestRepository() {
        this.serviceDataMapper = new ValidateBoletaDataMapper();
    }

    @Override
    public void validateBoleta(final String userKeyId, final String userSessionId,
                               final String codeZona, final String codeOffice,
                               final String placa,
                               final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(String... strings) {
                // A new API client is built for each call from the captured session ids. The
                // String varargs are empty because execute() is called with no arguments.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validateBoletaInformativa(codeZona, codeOffice, placa);
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                try{
                    // Unboxing decides the case: true calls onSuccess(true) and false reports the
                    // message. A null result throws a NullPointerException here, and the catch
                    // below reports it with the same message.
                    if (aBoolean){
                        repositoryRestCallback.onSuccess(aBoolean);
                    }else {
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede validar la Boleta Informativa");
                    }
                }catch (Exception ex){
                    // Any exception from the block above ends here, including one thrown inside
                    // onSuccess.
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede validar la Boleta Informativa");
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // The message is null here, unlike the fixed text used when the task completes.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
