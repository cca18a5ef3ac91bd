package pe.gob.jalvavel.appandroid.ui.alerta.partidas.detail;

/**
 * Injector of AlertaPartidaDetailFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaPartidaDetailFragment_GeneratedInjector {
    default void injectAlertaPartidaDetailFragment() {
    }
}
