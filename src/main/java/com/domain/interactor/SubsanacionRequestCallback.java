/*
 * Receives subsanacion request outcomes; server errors carry a message and a code.
 */
package com.domain.interactor;

public interface SubsanacionRequestCallback {
    void subsanacionRequestSuccess(Object data);
    void subsanacionRequestError(String message);
    void subsanacionRequestServerError(String error, int codigo);
}
