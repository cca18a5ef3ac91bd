package createinjection;

/** Injector of RegisterCreateFragment; the fragment component implements it; none of its members is injected. */
public interface RegisterCreate_GeneratedInjector {
    default void injectRegisterCreateFragment() {
    }
}
