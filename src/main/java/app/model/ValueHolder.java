/*
 * Payload subtype adding a mutable GF2Matrix and two int indices, unset by the constructor.
 */
package app.model;

import content.Payload;
import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;

public final class ValueHolder extends Payload {
    public GF2Matrix value2;
    public int rowIndex;
    public int colIndex;

    public ValueHolder(Object value, int type) {
        super(value, type);
    }
}
