/*
 * Interface with one default no-op hook, onHistoryUpdated, that implementers may override.
 */
package app.transactions.history;

public interface TransactionHistoryCallback {

    default void onHistoryUpdated() {
    }
}
