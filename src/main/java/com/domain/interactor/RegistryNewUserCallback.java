/*
 * Receives the registration result, a failure message, or a server message with its code.
 */
package com.domain.interactor;

public interface RegistryNewUserCallback {
    void registryNewUserSuccess(Object data);
    void registryNewUserError(String message);
    void registryNewUserServerError(String error, int codigo);
}
