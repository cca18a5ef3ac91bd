/*
 * Maps NotificationEntity records into Notification domain objects, either one by one or as a list
 * in input order. Five text fields are copied, with null replaced by "". The notification data is
 * held on the entity as a JSON string, and JsonUtils parses it into a NotificationData object.
 */
package com.projects.osp.data.mapper;

import com.domain.model.Notification;
import com.domain.model.NotificationData;
import com.projects.osp.data.entity.NotificationEntity;
import com.projects.osp.data.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationDataMapper {

    public NotificationDataMapper() {}

    public List<Notification> transformToNotificationList(List<NotificationEntity> notificationEntities){
        List<Notification> notifications = new ArrayList<>();

        // A null list gives an empty list rather than null.
        if (notificationEntities == null ){
            return notifications;
        }

        for (NotificationEntity notificationEntity : notificationEntities){
            Notification notification = transform(notificationEntity);
            notifications.add(notification);
        }


        return notifications;
    }

    public Notification transform(NotificationEntity notificationEntity){


        Notification notification = new Notification();

        if (notificationEntity.getCreatedAt() != null) {
            notification.setCreatedAt(notificationEntity.getCreatedAt());
        } else {
            notification.setCreatedAt("");
        }

        if (notificationEntity.getNotifBody() != null) {
            notification.setNotifBody(notificationEntity.getNotifBody());
        } else {
            notification.setNotifBody("");
        }

        // The stored JSON text is deserialized through JsonUtils.jsonStringToObject and cast to
        // NotificationData. When the entity has no data, a new empty NotificationData is stored
        // instead, so the absent case still yields an object.
        if (notificationEntity.getNotifData() != null) {
            notification.setNotifData((NotificationData) JsonUtils.jsonStringToObject(notificationEntity.getNotifData(), NotificationData.class));
        } else {
            notification.setNotifData(new NotificationData());
        }

        if (notificationEntity.getNotifTitle() != null) {
            notification.setNotifTitle(notificationEntity.getNotifTitle());
        } else {
            notification.setNotifTitle("");
        }

        // The cell number and email are copied as text, with "" stored when a value is absent.
        if (notificationEntity.getUserCelNumber() != null) {
            notification.setUserCelNumber(notificationEntity.getUserCelNumber());
        } else {
            notification.setUserCelNumber("");
        }

        if (notificationEntity.getUserEmail() != null) {
            notification.setUserEmail(notificationEntity.getUserEmail());
        } else {
            notification.setUserEmail("");
        }

        return notification;
    }
}
