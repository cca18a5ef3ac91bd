/*
 * Receives a tariff, a failure message, or a server message with its code.
 */
package com.domain.interactor;

public interface TariffCallback {
    void getTariffSuccess(Object data);
    void getTariffError(String message);
    void getTariffServerError(String error, int codigo);
}
