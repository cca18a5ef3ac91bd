/*
 * Callback that receives the full list of Sede entries in one call.
 */
package pe.gob.jalvavel.appandroid.listeners;

import java.util.List;

import pe.gob.jalvavel.appandroid.model.Sede;

public interface OnSedesLoadedCallback {
    void onSedesLoaded(List<Sede> sedes);
}
