/*
 * Labelled holder for mutable BouncyCastle values, a GF(2^m) field, polynomial, permutation and
 * binary matrix, plus two int fields; only the label is set at construction, the rest start null
 * or zero.
 */
package app.model;

import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.math.linearalgebra.Permutation;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

public final class RecordState extends NamedItem {
    public GF2mField primary;
    public PolynomialGF2mSmallM secondary;
    public Permutation tertiary;
    public GF2Matrix fallback;
    public int retryCount;
    public int maxRetries;

    public RecordState(String label) {
        super(label);
    }
}
