package app.account;

/**
 * Injector of AlertaAccountDetailFragment, written by hand in place of the one Hilt's processor generates; the fragment
 * component implements it (DaggerApplicationComponent.FragmentC). The screen has no injected
 * members.
 */
public interface AlertaAccountDetailFragment_GeneratedInjector {
    default void injectAlertaAccountDetailFragment() {
    }
}
