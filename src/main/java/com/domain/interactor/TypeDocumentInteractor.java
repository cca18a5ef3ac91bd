/*
 * Fetches the document type list through DocumentRepository and maps its success, failure and
 * server-error outcomes onto TypeDocumentCallback, passing messages instead of exceptions.
 */
package com.domain.interactor;

import com.domain.repository.DocumentRepository;

public class TypeDocumentInteractor {
    /**
     * Set only in the constructor; a null repository fails at the first list request.
     */
    private DocumentRepository spareRepository;

    public TypeDocumentInteractor(DocumentRepository spareRepo) {
        spareRepository = spareRepo;
    }

    /**
     * userKeyId and userSessionId are forwarded unchanged, in this order.
     */
    public void getTypeDocumentList(String userKeyId, String userSessionId, final TypeDocumentCallback otCallback) {
        this.spareRepository.getTypeDocumentList(userKeyId, userSessionId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getListTypeDocumentSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListTypeDocumentError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The repository must report server errors as non-null Exceptions; the cast and
                // the getMessage call rely on it.
                Exception exception = (Exception)(error);
                otCallback.getListTypeDocumentServerError(exception.getMessage(), codigo);
            }
        });
    }
}
