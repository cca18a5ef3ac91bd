/*
 * Sends a user comment, with an email and imageBase, in one ServiceAsyncTask and turns the Boolean
 * reply into either onSuccess or a generic failure. The repository keeps no mapper or other state,
 * so the constructor has nothing to set up.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.repository.SendCommentRepository;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

public class SendCommentRestRepository implements SendCommentRepository {

    private String TAG = SendCommentRestRepository.class.getSimpleName();

    public SendCommentRestRepository() {
    }

    @Override
    public void sendComment(final String userKeyId, final String userSessionId, final String email, final String comment, final String imageBase, final RepositoryRestCallback repositoryRestCallback) {

        new ServiceAsyncTask<String, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(String... params) {
                // The varargs of execute() are unused; all values come from the captured final
                // arguments.
                return new ApiClientAsyncTask(userKeyId, userSessionId).sendComment(email, comment, imageBase);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                // A true result is passed to onSuccess as the result, while false gives the same
                // generic failure as cancellation.
                if (result){
                    repositoryRestCallback.onSuccess(result);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
