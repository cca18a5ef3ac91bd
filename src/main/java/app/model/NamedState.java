/*
 * Labelled holder adding a mutable GF2Matrix and two int fields, left null and zero at
 * construction.
 */
package app.model;

import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;

public final class NamedState extends NamedItem {
    public GF2Matrix fallback;
    public int retryCount;
    public int maxRetries;

    public NamedState(String label) {
        super(label);
    }
}
