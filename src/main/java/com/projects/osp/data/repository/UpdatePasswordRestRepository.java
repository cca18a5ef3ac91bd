/*
 * Sends a password change in a background ServiceAsyncTask and reports the Boolean result through
 * RepositoryRestCallback.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.repository.UpdatePasswordRepository;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

public class UpdatePasswordRestRepository implements UpdatePasswordRepository {

    private String TAG = "UpdatePasswordRestRepository";
    /**
     * Message used only when onSuccess itself throws inside onPostExecute.
     */
    private static final String MESSAGE_ERROR = "No se puede cerrar la sesi\u00f3n del usuario";

    @Override
    public void updatePassword(String userKeyId, String email, String newPassword, RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, Boolean>(){

            @Override
            protected Boolean doInBackground(String... strings) {
                return new ApiClientAsyncTask(userKeyId, "").updatePassword(email, newPassword);
            }

            @Override
            protected void onPostExecute(Boolean responseOK) {
                super.onPostExecute(responseOK);

                try {
                    // A false or null result is still delivered through onSuccess, so the caller
                    // must inspect the Boolean to tell a rejected change from an accepted one.
                    repositoryRestCallback.onSuccess(responseOK);
                } catch (Exception e) {
                    // An exception thrown by the caller's onSuccess is turned into a failure
                    // report carrying MESSAGE_ERROR.
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, MESSAGE_ERROR);
                }

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // When the task is cancelled, the failure is reported with no message, unlike the
                // MESSAGE_ERROR case above.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

}
