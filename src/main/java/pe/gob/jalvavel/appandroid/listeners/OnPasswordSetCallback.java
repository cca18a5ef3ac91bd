/*
 * Callback that receives the Confirmation object produced once a password is set.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.Confirmation;

public interface OnPasswordSetCallback {
    void onPasswordSet(Confirmation confirmation);
}
