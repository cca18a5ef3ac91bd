/*
 * Receives the registry book list, a failure message, or a server message with its code.
 */
package com.domain.interactor;

public interface RegistryBookCallback {
    void getListRegistryBookSuccess(Object data);
    void getListRegistryBookError(String message);
    void getListRegistryBookServerError(String message, int codigo);
}
