/*
 * A serializable notification record: title, body, creation time and the recipient's phone and
 * email as strings, plus a nested NotificationData object.
 */
package com.domain.model;

import java.io.Serializable;

public class Notification implements Serializable {
    /**
     * The creation time is stored as text with no format enforced, so sorting by it compares
     * strings.
     */
    private String createdAt;
    private String notifBody;
    /**
     * Held by reference. Changing the object that getNotifData returns also changes this
     * notification, and the field is null until set.
     */
    private NotificationData notifData;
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

    public NotificationData getNotifData() {
        return notifData;
    }

    /**
     * Replaces the reference as given; passing null removes the data.
     */
    public void setNotifData(NotificationData notifData) {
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
