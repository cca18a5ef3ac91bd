package com.projects.osp.data.entity;

/**
 * notifData holds the notification's data as JSON text.
 */
public class NotificationEntity {
    private String createdAt;
    private String notifBody;
    private String notifData;
    private String notifTitle;
    private String userCelNumber;
    private String userEmail;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getNotifBody() {
        return notifBody;
    }

    public void setNotifBody(String notifBody) {
        this.notifBody = notifBody;
    }

    public String getNotifData() {
        return notifData;
    }

    public void setNotifData(String notifData) {
        this.notifData = notifData;
    }

    public String getNotifTitle() {
        return notifTitle;
    }

    public void setNotifTitle(String notifTitle) {
        this.notifTitle = notifTitle;
    }

    public String getUserCelNumber() {
        return userCelNumber;
    }

    public void setUserCelNumber(String userCelNumber) {
        this.userCelNumber = userCelNumber;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
