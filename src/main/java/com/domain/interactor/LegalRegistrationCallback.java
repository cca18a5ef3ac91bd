/*
 * Callback for the legal registration list: a success entity, an error message, or a server error
 * with its code.
 */
package com.domain.interactor;

public interface LegalRegistrationCallback {
    void getListLegalRegistrationSuccess(Object transactionEntity);

    void getListLegalRegistrationError(String error);

    void getListLegalRegistrationServerError(String error, int code);
}
