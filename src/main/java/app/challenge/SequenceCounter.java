/*
 * Holds two public static counters shared program-wide: transactionId starts at 0 and step at 1.
 */
package app.challenge;

public class SequenceCounter {
    public static int transactionId;
    public static int step = 1;
}
