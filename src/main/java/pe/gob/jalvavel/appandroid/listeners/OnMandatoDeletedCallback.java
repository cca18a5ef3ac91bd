/*
 * Callback that receives the Confirmation object produced once a mandato deletion completes.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.Confirmation;

public interface OnMandatoDeletedCallback {
    void onMandatoDeleted(Confirmation confirmation);
}
