/*
 * Single-method callback with no arguments or result, used to signal completion.
 */
package mivedor.support;

public interface PaymentCallback {
    void onComplete();
}
