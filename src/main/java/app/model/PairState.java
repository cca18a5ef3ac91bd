package app.model;

import content.Payload;

/**
 * Value and type go to Payload, while the remaining public fields start null or zero and stay
 * mutable.
 */
public final class PairState extends Payload {
    public wc.b_2 first;
    public wc.e_2 second;
    public int rowIndex;
    public int colIndex;
    public wc.a_2 third;
    public wc.d_2 fourth;
    public wc.d_2 fifth;

    public PairState(Object value, int type) {
        super(value, type);
    }
}
