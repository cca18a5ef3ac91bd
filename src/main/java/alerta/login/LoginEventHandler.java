/*
 * Contract with one method that implementers run when a close is requested.
 */
package alerta.login;

public interface LoginEventHandler {
    void onClose();
}
