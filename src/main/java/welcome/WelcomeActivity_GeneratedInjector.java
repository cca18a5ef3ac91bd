package welcome;

/** Injector of WelcomeActivity; the activity component implements it; none of its members is injected. */
public interface WelcomeActivity_GeneratedInjector {
    default void injectWelcomeActivity() {
    }
}
