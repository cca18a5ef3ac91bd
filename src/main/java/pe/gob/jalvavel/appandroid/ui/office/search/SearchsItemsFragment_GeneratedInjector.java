package pe.gob.jalvavel.appandroid.ui.office.search;

/** Hilt's entry point for SearchsItemsFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface SearchsItemsFragment_GeneratedInjector {
    default void injectSearchsItemsFragment() {
    }
}
