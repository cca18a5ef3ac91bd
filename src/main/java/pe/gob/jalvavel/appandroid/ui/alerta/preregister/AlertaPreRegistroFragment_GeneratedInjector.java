package pe.gob.jalvavel.appandroid.ui.alerta.preregister;

/**
 * Injector of AlertaPreRegistroFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaPreRegistroFragment_GeneratedInjector {
    default void injectAlertaPreRegistroFragment() {
    }
}
