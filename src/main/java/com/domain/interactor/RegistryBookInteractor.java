/*
 * Fetches registry books for an area through RegistryBookRepository, passing areaRegId after the
 * user key and session, and maps the three outcomes onto RegistryBookCallback.
 */
package com.domain.interactor;

import com.domain.repository.RegistryBookRepository;

public class RegistryBookInteractor {
    private RegistryBookRepository repository;

    public RegistryBookInteractor(RegistryBookRepository repository) {
        this.repository = repository;
    }

    public void getRegistryBookList(String userKeyId, String userSessionId, String areaRegId, final RegistryBookCallback otCallback) {
        this.repository.getRegistryBookList(userKeyId, userSessionId, areaRegId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getListRegistryBookSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListRegistryBookError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // A server error must arrive as an Exception; its message and the unchanged code
                // go to the caller.
                Exception exception = (Exception)(error);
                otCallback.getListRegistryBookServerError(exception.getMessage(), codigo);
            }
        });
    }
}
