package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower;

/**
 * Injector of CertifiedValidityOfpowerFragment, written by hand in place of the one Hilt's processor generates; the
 * fragment component implements it (DaggerApplicationComponent.FragmentC). The screen has no
 * injected members, so there is nothing to inject.
 */
public interface CertifiedValidityOfpowerFragment_GeneratedInjector {
    default void injectCertifiedValidityOfpowerFragment() {
    }
}
