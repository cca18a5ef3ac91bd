package app.payments.certificate;

/**
 * Single no-argument completion hook that carries no result or error.
 */
public interface EventCallback {
    void onComplete();
}
