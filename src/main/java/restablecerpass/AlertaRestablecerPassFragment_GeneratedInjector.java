package restablecerpass;

/**
 * Injector of AlertaRestablecerPassFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaRestablecerPassFragment_GeneratedInjector {
    default void injectAlertaRestablecerPassFragment() {
    }
}
