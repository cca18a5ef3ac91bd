package recovery.confirm;

/**
 * Single-method action that takes no arguments and returns nothing.
 */
public interface RecoveryConfirmAction {
    void perform();
}
