package app.login;

/** Injector of LoginActivity; the activity component implements it; none of its members is injected. */
public interface ActivityComponent {
    default void injectLoginActivity() {
    }
}
