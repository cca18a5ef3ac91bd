/*
 * Gets the document certificate list for one request through DocumentCertificateRepository and
 * hands the result to a DocumentCertificateCallback. The success entity passes through unchanged.
 * Both failure paths reduce the exception to its message, and the server path also carries the
 * code.
 */
package com.domain.interactor;

import com.domain.repository.DocumentCertificateRepository;

public class DocumentCertificateInteractor {

    /**
     * Assigned once in the constructor and reused for every lookup.
     */
    private DocumentCertificateRepository documentCertificateRepository;

    public DocumentCertificateInteractor(DocumentCertificateRepository documentCertificateRepository){
        this.documentCertificateRepository = documentCertificateRepository;
    }

    /**
     * The idRequest string is forwarded as-is after userKeyId and userSessionId. This method does
     * not check it for null or empty.
     */
    public void getDocumentCertificate( String userKeyId, String userSessionId, String idRequest, final DocumentCertificateCallback otCallback){
        this.documentCertificateRepository.getDocumentCertificateList(userKeyId, userSessionId, idRequest, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.getListDocumentCertificateSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // getMessage() may be null, so callers should tolerate a null error string.
                otCallback.getListDocumentCertificateError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // Relies on the repository passing an Exception. Any other object makes this cast
                // throw ClassCastException.
                Exception e = (Exception) o;

                otCallback.getListDocumentCertificateServerError(e.getMessage(), code);
            }
        });
    }

}
