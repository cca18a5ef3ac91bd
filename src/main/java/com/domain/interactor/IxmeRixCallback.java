/*
 * Receives searchTIVe and getTIVeListLocalStore outcomes from IxmeRixInteractor, one method for
 * each success or error path.
 */
package com.domain.interactor;

public interface IxmeRixCallback {
    void searchTIVeSuccess(Object object);
    void searchTIVeServerError(Object object, int codigo);
    void searchTIVeError(Object object);

    void getIxmeRixHistoryListSuccess(Object data);
    void getIxmeRixHistoryListError(String object);
}
