package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion;

/**
 * Injector of PriroRixFragment, written by hand in place of the one Hilt's processor generates; the
 * fragment component implements it (DaggerApplicationComponent.FragmentC). The screen has no
 * injected members, so there is nothing to inject.
 */
public interface PriroRixFragment_GeneratedInjector {
    default void injectPriroRixFragment() {
    }
}
