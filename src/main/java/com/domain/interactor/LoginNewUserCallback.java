/*
 * Callback for a login attempt: a success entity, an error message, or a server error with its
 * code.
 */
package com.domain.interactor;

public interface LoginNewUserCallback {
    void loginNewUserSuccess(Object transactionEntity);
    void loginNewUserError(String error);
    void loginNewUserServerError(String error, int code);
}
