package pe.gob.jalvavel.appandroid.ui.office.route;

/** Hilt's entry point for OfficeRouteFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface OfficeRouteFragment_GeneratedInjector {
    default void injectOfficeRouteFragment() {
    }
}
