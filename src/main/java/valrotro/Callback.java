/*
 * Single-method hook with no arguments or result, invoked through run.
 */
package valrotro;

public interface Callback {
    void run();
}
