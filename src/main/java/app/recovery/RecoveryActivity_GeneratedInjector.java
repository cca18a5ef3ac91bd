package app.recovery;

/** Injector of RecoveryActivity; the activity component implements it; none of its members is injected. */
public interface RecoveryActivity_GeneratedInjector {
    default void injectRecoveryActivity() {
    }
}
