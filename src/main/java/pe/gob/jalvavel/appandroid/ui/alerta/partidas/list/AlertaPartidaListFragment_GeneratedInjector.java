package pe.gob.jalvavel.appandroid.ui.alerta.partidas.list;

/**
 * Injector of AlertaPartidaListFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaPartidaListFragment_GeneratedInjector {
    default void injectAlertaPartidaListFragment() {
    }
}
