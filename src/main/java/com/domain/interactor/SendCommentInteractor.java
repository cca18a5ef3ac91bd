/*
 * Sends a comment and an image string for an email through SendCommentRepository and relays
 * success data, failure messages, or server messages with codes to SendCommentCallback.
 */
package com.domain.interactor;

import com.domain.repository.SendCommentRepository;

public class SendCommentInteractor {
    private SendCommentRepository sendCommentRepository;

    public SendCommentInteractor(SendCommentRepository sendCommentRepo) {
        sendCommentRepository = sendCommentRepo;
    }

    /**
     * comment and imageBase are forwarded exactly as given; this class adds nothing to them.
     */
    public void sendComment(String userKeyId, String userSessionId, String email, String comment, String imageBase, final SendCommentCallback otCallback) {
        this.sendCommentRepository.sendComment(userKeyId, userSessionId, email, comment, imageBase, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.sendCommentSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                // Failure and server error stay distinct, so the caller gets a code only on the
                // server-error path.
                otCallback.sendCommentError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // Server errors must be Exceptions; anything else makes this cast throw before the
                // caller hears of it.
                Exception exception = (Exception)error;
                otCallback.sendCommentServerError(exception.getMessage(), codigo);
            }
        });
    }
}
