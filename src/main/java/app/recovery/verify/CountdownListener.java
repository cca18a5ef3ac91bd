package app.recovery.verify;

/**
 * Single no-argument callback; it carries no timer state.
 */
public interface CountdownListener {
   void onTimerFinished();
}
