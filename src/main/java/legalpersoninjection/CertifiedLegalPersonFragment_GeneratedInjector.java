package legalpersoninjection;

/**
 * Injector of CertifiedLegalPersonFragment, written by hand in place of the one Hilt's processor generates; the
 * fragment component implements it (DaggerApplicationComponent.FragmentC). The screen has no
 * injected members, so there is nothing to inject.
 */
public interface CertifiedLegalPersonFragment_GeneratedInjector {
    default void injectCertifiedLegalPersonFragment() {
    }
}
