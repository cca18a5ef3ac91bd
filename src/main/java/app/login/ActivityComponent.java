package app.login;

/** Injector of LoginActivity; the activity component implements it. */
public interface ActivityComponent {
    void injectLoginActivity();
}
