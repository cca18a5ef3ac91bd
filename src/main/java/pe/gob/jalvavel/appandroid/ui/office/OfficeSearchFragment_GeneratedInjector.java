package pe.gob.jalvavel.appandroid.ui.office;

/** Hilt's entry point for OfficeSearchFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface OfficeSearchFragment_GeneratedInjector {
    default void injectOfficeSearchFragment() {
    }
}
