/*
 * Adds a server-error path, carrying an object and a code, to the RepositoryCallback outcomes.
 */
package com.domain.interactor;

public interface RepositoryRestCallback extends RepositoryCallback {
    void onServerError(Object object, int codigo);
}
