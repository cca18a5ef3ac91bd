/*
 * Declares one no-argument hook, onRefresh, for implementers to react to.
 */
package alerta;

public interface Callback {
    void onRefresh();
}
