/*
 * Callback for the document certificate list: a success entity, an error message, or a server
 * error with its code.
 */
package com.domain.interactor;

public interface DocumentCertificateCallback {
    void getListDocumentCertificateSuccess(Object transactionEntity);

    void getListDocumentCertificateError(String error);

    void getListDocumentCertificateServerError(String error, int code);
}
