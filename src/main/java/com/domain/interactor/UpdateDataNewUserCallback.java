/*
 * Receives the user data update result, a failure message, or a server message with its code.
 */
package com.domain.interactor;

public interface UpdateDataNewUserCallback {
    void updateDataNewUserSuccess(Object data);
    void updateDataNewUserError(String message);
    void updateDataNewUserServerError(String error, int codigo);
}
