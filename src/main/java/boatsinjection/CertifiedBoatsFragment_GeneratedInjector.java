package boatsinjection;

/**
 * Injector of CertifiedBoatsFragment, written by hand in place of the one Hilt's processor generates; the
 * fragment component implements it (DaggerApplicationComponent.FragmentC). The screen has no
 * injected members, so there is nothing to inject.
 */
public interface CertifiedBoatsFragment_GeneratedInjector {
    default void injectCertifiedBoatsFragment() {
    }
}
