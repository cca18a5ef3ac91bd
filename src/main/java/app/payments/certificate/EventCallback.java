package app.payments.certificate;

/**
 * Single no-argument completion hook that carries no result or error: the injector of
 * CertificatePaymentFragment (Hilt_CertificatePaymentFragment calls it once on attach); the
 * fragment component implements it, and the screen has no injected members.
 */
public interface EventCallback {
    default void onComplete() {
    }
}
