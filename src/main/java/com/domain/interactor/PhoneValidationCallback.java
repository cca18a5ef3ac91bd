/*
 * Callback with two result groups, code generation and code validation. Its server-error methods
 * receive the raw object instead of a message string.
 */
package com.domain.interactor;

public interface PhoneValidationCallback {
    void generateValidationCodeSuccess(Object response);

    void generateValidationCodeError(String error);

    void generateValidationCodeServerError(Object error, int code);

    void validateCodeSuccess(Object response);

    void validateCodeError(String error);

    void validateCodeServerError(Object error, int code);

}
