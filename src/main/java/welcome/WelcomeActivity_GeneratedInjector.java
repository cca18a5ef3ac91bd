package welcome;

/** Injector of WelcomeActivity; the activity component implements it. */
public interface WelcomeActivity_GeneratedInjector {
    void injectWelcomeActivity();
}
