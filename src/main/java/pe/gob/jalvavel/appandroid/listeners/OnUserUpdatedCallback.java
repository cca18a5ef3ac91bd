/*
 * Callback that receives the Confirmation object produced once a user is updated.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.Confirmation;

public interface OnUserUpdatedCallback {
    void onUserUpdated(Confirmation confirmation);
}
