/*
 * Receives password update outcomes; server errors carry a message and a code.
 */
package com.domain.interactor;

public interface UpdatePasswordCallback {
    void updatePasswordSuccess(Object data);
    void updatePasswordError(String message);
    void updatePasswordServerError(String error, int codigo);
}
