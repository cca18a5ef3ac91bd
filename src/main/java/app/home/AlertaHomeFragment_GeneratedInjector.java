package app.home;

/**
 * Injector of AlertaHomeFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaHomeFragment_GeneratedInjector {
    default void injectAlertaHomeFragment() {
    }
}
