/*
 * Receives validateTIVeCode outcomes; server errors keep the raw object, while failures get a
 * message.
 */
package com.domain.interactor;

public interface TIVeValidationCallback {
    void validateTIVeSuccess(Object data);
    void validateTIVeError(String error);
    void validateTIVeServerError(Object error, int codigo);
}
