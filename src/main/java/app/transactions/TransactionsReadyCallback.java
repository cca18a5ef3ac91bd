/*
 * Declares an onReady hook whose default implementation does nothing.
 */
package app.transactions;

public interface TransactionsReadyCallback {
   default void onReady() {
   }
}
