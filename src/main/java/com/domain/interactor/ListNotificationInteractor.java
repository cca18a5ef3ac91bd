/*
 * Gets the notification list for a user session from NotificationRepository and relays the outcome
 * to a ListNotificationCallback. A success forwards the entity unchanged, while both error paths
 * reduce the exception to its message.
 */
package com.domain.interactor;

import com.domain.repository.NotificationRepository;

public class ListNotificationInteractor {
    private NotificationRepository repository;

    public ListNotificationInteractor(NotificationRepository notificationRepository){
        this.repository = notificationRepository;
    }

    /**
     * Takes the same userKeyId and userSessionId pair as the history query, forwarded unchecked.
     */
    public void getListNotification( String userKeyId, String userSessionId, final ListNotificationCallback otCallback){
        this.repository.getListNotification(userKeyId, userSessionId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.listNotificationSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // getMessage() may return null, so the reported error can be null.
                otCallback.listNotificationError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // Needs o to be an Exception. Otherwise this cast throws ClassCastException.
                Exception e = (Exception) o;

                otCallback.listNotificationServerError(e.getMessage(), code);
            }
        });
    }
}
