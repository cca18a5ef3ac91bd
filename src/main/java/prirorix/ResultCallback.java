/*
 * A callback with no arguments and no result, run by calling invoke.
 */
package prirorix;

public interface ResultCallback {
    void invoke();
}
