/*
 * Two-outcome contract that repositories use to report a result object or an exception.
 */
package com.domain.interactor;

public interface RepositoryCallback {
    void onSuccess(Object object);
    void onFailure(Exception error);
}
