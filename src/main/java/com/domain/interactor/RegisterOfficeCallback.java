/*
 * Receives the register office list, a failure message, or a server message with its code.
 */
package com.domain.interactor;

public interface RegisterOfficeCallback {
    void getListRegisterOfficeSuccess(Object data);
    void getListRegisterOfficeError(String message);
    void getListRegisterOfficeServerError(String error, int codigo);
}
