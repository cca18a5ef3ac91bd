package pe.gob.jalvavel.appandroid.ui.home.profile;

/** Hilt's entry point for ProfileFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface ProfileFragment_GeneratedInjector {
    default void injectProfileFragment() {
    }
}
