/*
 * Callback that receives the Confirmation object produced once a user is created.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.Confirmation;

public interface OnUserCreatedCallback {
    void onUserCreated(Confirmation response);
}
