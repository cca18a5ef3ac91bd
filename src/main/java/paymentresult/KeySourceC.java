package paymentresult;

/**
 * Injector of PaymentResultFragment (Hilt_PaymentResultFragment calls it once on attach); the
 * fragment component implements it; none of the screen's members is injected.
 */
public interface KeySourceC {
    default void injectPaymentResult() {
    }
}
