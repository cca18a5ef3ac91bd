package pe.gob.jalvavel.appandroid.ui.editprofile;

/** Hilt's entry point for EditProfileFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface EditProfileFragment_GeneratedInjector {
    default void injectEditProfileFragment() {
    }
}
