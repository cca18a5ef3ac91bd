/*
 * Callback that receives the Confirmation object produced once a mandato add completes.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.Confirmation;

public interface OnMandatoAddedCallback {
    void OnMandatoAdded(Confirmation response);
}
