package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail;

/**
 * Injector of CymeLinDetailFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface CymeLinDetailFragment_GeneratedInjector {
    default void injectCymeLinDetailFragment() {
    }
}
