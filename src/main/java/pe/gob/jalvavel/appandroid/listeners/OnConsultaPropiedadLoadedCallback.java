/*
 * Callback that receives one PropiedadInmuebleResult, which carries a status, a message and its
 * property list.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.PropiedadInmuebleResult;

public interface OnConsultaPropiedadLoadedCallback {
    void OnConsultaPropiedadLoaded(PropiedadInmuebleResult listaPropiedades);
}
