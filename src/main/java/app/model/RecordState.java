package app.model;

/**
 * The constructor sets only label, so every other field starts null or zero until assigned.
 */
public final class RecordState extends NamedItem {
    public wc.b_2 primary;
    public wc.e_2 secondary;
    public wc.d_2 tertiary;
    public wc.a_2 fallback;
    public int retryCount;
    public int maxRetries;

    public RecordState(String label) {
        super(label);
    }
}
