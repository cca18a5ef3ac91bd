/*
 * Callback that receives a list of OficinaRegistral entries, each holding five string fields.
 */
package pe.gob.jalvavel.appandroid.listeners;

import java.util.List;

import pe.gob.jalvavel.appandroid.model.OficinaRegistral;

public interface OnOficinasRegistralesLoadedCallback {
    void onOficinasRegistralesLoaded(List<OficinaRegistral> oficinasRegistrales);
}
