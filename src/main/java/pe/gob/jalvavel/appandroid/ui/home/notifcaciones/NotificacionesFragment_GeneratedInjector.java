package pe.gob.jalvavel.appandroid.ui.home.notifcaciones;

/** Hilt's entry point for NotificacionesFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface NotificacionesFragment_GeneratedInjector {
    default void injectNotificacionesFragment() {
    }
}
