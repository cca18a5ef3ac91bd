package transactionstatus;

/** Injector of TransactionStatusFragment; the fragment component implements it; none of its members is injected. */
public interface TransactionStatusInjector {
    default void injectTransactionStatus() {
    }
}
