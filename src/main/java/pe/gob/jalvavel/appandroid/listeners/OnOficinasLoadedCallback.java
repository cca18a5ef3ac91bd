/*
 * Callback that receives offices as an ArrayList of Oficina, not a general List.
 */
package pe.gob.jalvavel.appandroid.listeners;

import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.model.Oficina;

public interface OnOficinasLoadedCallback {
    void onOficinasLoaded(ArrayList<Oficina> offices);
}
