package app.drawer;

/** Injector of HomeActivity; the activity component implements it. */
public interface HomeComponentInjector {
    void injectHomeActivity();
}
