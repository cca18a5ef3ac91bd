package app.login;

/**
 * Injector of AlertaLoginFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaLoginFragment_GeneratedInjector {
    default void injectAlertaLoginFragment() {
    }
}
