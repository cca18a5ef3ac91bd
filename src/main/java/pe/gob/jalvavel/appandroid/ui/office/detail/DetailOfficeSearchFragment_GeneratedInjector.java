package pe.gob.jalvavel.appandroid.ui.office.detail;

/** Hilt's entry point for DetailOfficeSearchFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface DetailOfficeSearchFragment_GeneratedInjector {
    default void injectDetailOfficeSearchFragment() {
    }
}
