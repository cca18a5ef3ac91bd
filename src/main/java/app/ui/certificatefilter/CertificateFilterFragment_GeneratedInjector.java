package app.ui.certificatefilter;

/**
 * Injector of CertificateFilterFragment, written by hand in place of the one Hilt's processor generates; the
 * fragment component implements it (DaggerApplicationComponent.FragmentC). The screen has no
 * injected members, so there is nothing to inject.
 */
public interface CertificateFilterFragment_GeneratedInjector {
    default void injectCertificateFilterFragment() {
    }
}
