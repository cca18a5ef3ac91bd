/*
 * Callback that receives the full list of Mandato records in one call.
 */
package pe.gob.jalvavel.appandroid.listeners;

import java.util.List;

import pe.gob.jalvavel.appandroid.model.Mandato;

public interface OnMandatosLoadedCallback {
        void onMandatosLoaded(List<Mandato> mandatos);
}
