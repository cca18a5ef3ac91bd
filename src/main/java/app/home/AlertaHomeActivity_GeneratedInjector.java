package app.home;

/**
 * Injector of AlertaHomeActivity, written by hand in place of the one Hilt's processor generates;
 * the activity component implements it (DaggerApplicationComponent.ActivityC). The activity has no
 * injected members.
 */
public interface AlertaHomeActivity_GeneratedInjector {
    default void injectAlertaHomeActivity() {
    }
}
