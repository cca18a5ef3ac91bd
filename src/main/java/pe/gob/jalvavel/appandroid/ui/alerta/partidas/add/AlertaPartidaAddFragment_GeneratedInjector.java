package pe.gob.jalvavel.appandroid.ui.alerta.partidas.add;

/**
 * Injector of AlertaPartidaAddFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaPartidaAddFragment_GeneratedInjector {
    default void injectAlertaPartidaAddFragment() {
    }
}
