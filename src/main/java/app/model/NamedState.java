package app.model;

/**
 * Has the same retry counters as RecordState but only the fallback slot, and all start null or
 * zero.
 */
public final class NamedState extends NamedItem {
    public wc.a_2 fallback;
    public int retryCount;
    public int maxRetries;

    public NamedState(String label) {
        super(label);
    }
}
