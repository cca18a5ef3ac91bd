package registerinjection;

/** Injector of RegisterActivity; the activity component implements it; none of its members is injected. */
public interface RegisterActivity_GeneratedInjector {
    default void injectRegisterActivity() {
    }
}
