package app.payment2;

/**
 * Called when the payment flow finishes.
 */
public interface PaymentNavigator {

    void onPaymentFinished();

}
