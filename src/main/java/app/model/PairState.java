/*
 * Payload subtype carrying mutable BouncyCastle values: a GF(2^m) field, a GF(2^m) polynomial, a
 * binary matrix and two permutations, plus two int indices; the constructor only forwards value
 * and type.
 */
package app.model;

import content.Payload;
import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.math.linearalgebra.Permutation;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

public final class PairState extends Payload {
    public GF2mField first;
    public PolynomialGF2mSmallM second;
    public int rowIndex;
    public int colIndex;
    public GF2Matrix third;
    public Permutation fourth;
    public Permutation fifth;

    public PairState(Object value, int type) {
        super(value, type);
    }
}
