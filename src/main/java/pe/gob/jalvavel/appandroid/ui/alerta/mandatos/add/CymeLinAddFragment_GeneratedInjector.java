package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add;

/**
 * Injector of CymeLinAddFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface CymeLinAddFragment_GeneratedInjector {
    default void injectCymeLinAddFragment() {
    }
}
