/*
 * Declares a single no-argument callback, onDetailAction, with no result.
 */
package alerta.mandatos.detail;

public interface DetailActionListener {
    void onDetailAction();
}
