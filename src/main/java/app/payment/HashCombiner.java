package app.payment;

/**
 * The hash step of the data classes of app.payment and app.payment.model: folds one more field
 * into an accumulated hash.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (hash + value.hashCode()) * multiplier; a null value throws NullPointerException. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
