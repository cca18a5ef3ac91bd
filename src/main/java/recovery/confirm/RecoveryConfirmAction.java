package recovery.confirm;

/**
 * Injector of RecoveryConfirmFragment (Hilt_RecoveryConfirmFragment calls it on attach); the
 * fragment component implements it; none of the fragment's members is injected.
 */
public interface RecoveryConfirmAction {
    default void run() {
    }
}
