package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list;

/**
 * Injector of CymeLinListFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface CymeLinListFragment_GeneratedInjector {
    default void injectCymeLinListFragment() {
    }
}
