package app.ui.certificate;

/**
 * Injector of CertificateLiteralDepartmentFragment, written by hand in place of the one Hilt's processor generates; the
 * fragment component implements it (DaggerApplicationComponent.FragmentC). The screen has no
 * injected members, so there is nothing to inject.
 */
public interface CertificateLiteralDepartmentFragment_GeneratedInjector {
    default void injectCertificateLiteralDepartmentFragment() {
    }
}
