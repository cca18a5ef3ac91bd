/*
 * Checks an email's recovery validation code against the REST API in a background task and reports
 * a mapped ValidateRecoveryPassword through a RepositoryRestCallback. A null response or an
 * exception during mapping gives a failure with MESSAGE_ERROR, and the mapping exception is also
 * logged. A cancelled task gives a failure with no message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.ValidateRecoveryPassword;
import com.domain.repository.ValidateRecoveryPasswordRepository;
import com.projects.osp.data.entity.ValidateRecoveryPasswordEntity;
import com.projects.osp.data.mapper.ValidateRecoveryPasswordDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import android.util.Log;

public class ValidateRecoveryPasswordRestRepository implements ValidateRecoveryPasswordRepository {
    private String TAG = ValidateRecoveryPasswordRestRepository.class.getSimpleName();
    private ValidateRecoveryPasswordDataMapper serviceDataMapper;
    /**
     * Used both for a null response and for any exception raised while mapping it.
     */
    private static final String MESSAGE_ERROR = "No se puede cerrar la sesión del usuario";

    public ValidateRecoveryPasswordRestRepository() {
        this.serviceDataMapper = new ValidateRecoveryPasswordDataMapper();
    }

    @Override
    public void validateRecoveryPassword(final String email, final String codeValidation,
                                         final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidateRecoveryPasswordEntity>() {

            @Override
            protected ValidateRecoveryPasswordEntity doInBackground(String... strings) {
                // The client is built without user key or session ids, unlike the session-based
                // repositories; the call sends only the email and the code.
                return new ApiClientAsyncTask().validateRecoveryPassword(email, codeValidation);
            }

            @Override
            protected void onPostExecute(ValidateRecoveryPasswordEntity response) {
                super.onPostExecute(response);
                // An exception from transform is caught and reported as the same failure as a
                // null response; one from onSuccess itself is passed on.
                ValidateRecoveryPassword validateRecoveryPassword;
                try{
                    if (response != null){
                        validateRecoveryPassword = serviceDataMapper.transform(response);
                    }else {
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, MESSAGE_ERROR);
                        // Returning here keeps onSuccess from running after a failure has already
                        // been reported.
                        return;
                    }
                }catch (Exception ex){
                    Log.e(TAG, MESSAGE_ERROR, ex);
                    // The stack trace goes only to the log; the callback receives just the fixed
                    // message.
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, MESSAGE_ERROR);
                    return;
                }
                // This line runs only when the response was non-null and transform completed; its
                // result goes to the callback as is.
                repositoryRestCallback.onSuccess(validateRecoveryPassword);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Cancellation passes a null message rather than MESSAGE_ERROR.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
