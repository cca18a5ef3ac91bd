package app.payment2;

/**
 * The injector of PaymentFragment: Hilt_PaymentFragment calls it once on attach; the fragment
 * component implements it, and the screen has no injected members.
 */
public interface PaymentNavigator {

    default void onPaymentFinished() {
    }

}
