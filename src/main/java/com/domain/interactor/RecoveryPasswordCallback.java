/*
 * Receives recoveryPassword outcomes; server errors carry a message and the server's code.
 */
package com.domain.interactor;

public interface RecoveryPasswordCallback {
    void recoveryPasswordSuccess(Object data);
    void recoveryPasswordError(String message);
    void recoveryPasswordServerError(String error, int codigo);
}
