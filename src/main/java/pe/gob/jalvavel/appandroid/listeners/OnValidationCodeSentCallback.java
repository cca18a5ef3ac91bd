/*
 * Callback that receives the Confirmation object produced once a validation code is sent.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.Confirmation;

public interface OnValidationCodeSentCallback {
    void onValidationCodeSent(Confirmation response);
}
