package pe.gob.jalvavel.appandroid.ui.alerta.register;

/**
 * Injector of AlertaRegistroFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaRegistroFragment_GeneratedInjector {
    default void injectAlertaRegistroFragment() {
    }
}
