/*
 * Receives the document type list, a failure message, or a server message with its code.
 */
package com.domain.interactor;

public interface TypeDocumentCallback {
    void getListTypeDocumentSuccess(Object data);
    void getListTypeDocumentError(String message);
    void getListTypeDocumentServerError(String error, int codigo);
}
