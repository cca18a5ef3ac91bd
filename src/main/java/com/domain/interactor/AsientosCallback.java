/*
 * Callback with three result groups: the asientos list, the payment calculation, and the vehicle
 * asientos list. Each group has a success method, an error method, and a server error method with
 * a code.
 */
package com.domain.interactor;

public interface AsientosCallback {
    void getListAsientosSuccess(Object transactionEntity);

    void getListAsientosError(String error);

    void getListAsientosServerError(String error, int code);


    void calcularPagoSuccess(Object transactionEntity);

    void calcularPagoError(String error);

    void calcularPagoServerError(String error, int code);


    void getListAsientosVehSuccess(Object transactionEntity);

    void getListAsientosVehError(String error);

    void getListAsientosVehServerError(String error, int code);
}
