/*
 * Retrieves the user's notifications in the background and delivers them as domain Notification
 * objects through a RepositoryRestCallback. getListNotification runs an anonymous
 * ServiceAsyncTask. Its doInBackground calls ApiClientAsyncTask built from the key and session
 * ids, its onPostExecute converts the NotificationEntity list with NotificationDataMapper, and its
 * onCancelled reports failure with a null message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.Notification;
import com.domain.repository.NotificationRepository;
import com.projects.osp.data.entity.NotificationEntity;
import com.projects.osp.data.mapper.NotificationDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class NotificationRestRepository implements NotificationRepository {

    private String TAG = NotificationRestRepository.class.getSimpleName();
    private NotificationDataMapper serviceDataMapper;

    public NotificationRestRepository() {
        serviceDataMapper = new NotificationDataMapper();
    }

    @Override
    public void getListNotification(final String userKeyId,
                                    final String userSessionId,
                                    final RepositoryRestCallback repositoryRestCallback) {
        // The ids are captured final parameters; execute() passes nothing, so doInBackground does
        // not read params.
        new ServiceAsyncTask<String, Void, List<NotificationEntity>>() {
            @Override
            protected List<NotificationEntity> doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListNotification();
            }

            @Override
            protected void onPostExecute(List<NotificationEntity> notificationEntities) {
                super.onPostExecute(notificationEntities);
                List<Notification> notifications = serviceDataMapper.transformToNotificationList(notificationEntities);
                // Success depends only on the mapped list being non-null, so an empty list is
                // still delivered to onSuccess. A null list sends a fixed failure message to
                // dataNotSuccessful.
                if(notifications != null)
                    repositoryRestCallback.onSuccess(notifications);
                else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede listar las notificaciones");
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
