package app.drawer;

/** Injector of HomeActivity; the activity component implements it; none of its members is injected. */
public interface HomeComponentInjector {
    default void injectHomeActivity() {
    }
}
