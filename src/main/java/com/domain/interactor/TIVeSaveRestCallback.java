/*
 * Receives saveTIVeRestHistory outcomes; errors arrive as Objects, and the server error also has a
 * code.
 */
package com.domain.interactor;

public interface TIVeSaveRestCallback {
    void saveTIVeSuccess(Object object);
    void saveTIVeServerError(Object object, int codigo);
    void saveTIVeError(Object object);
}
