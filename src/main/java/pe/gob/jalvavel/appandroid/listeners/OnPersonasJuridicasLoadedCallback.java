/*
 * Callback that receives a list of PersonaJuridica entries, each a serializable holder of six
 * strings.
 */
package pe.gob.jalvavel.appandroid.listeners;

import java.util.List;

import pe.gob.jalvavel.appandroid.model.PersonaJuridica;

public interface OnPersonasJuridicasLoadedCallback {
    void OnPersonasJuridicasLoaded(List<PersonaJuridica> personasJuridicas);
}
