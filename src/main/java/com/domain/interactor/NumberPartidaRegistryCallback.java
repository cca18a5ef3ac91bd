/*
 * Callback for a partida number lookup: a success entity, an error message, or a server error with
 * its code.
 */
package com.domain.interactor;

public interface NumberPartidaRegistryCallback {
    void getNumberPartidaRegistrySuccess(Object transactionEntity);

    void getNumberPartidaRegistryError(String error);

    void getNumberPartidaRegistryServerError(String error, int code);
}
