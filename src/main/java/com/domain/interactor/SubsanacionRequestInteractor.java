/*
 * Submits a subsanacion request with a detail text through RequestRepository, the same repository
 * type RequestInteractor uses, and relays its outcome to SubsanacionRequestCallback.
 */
package com.domain.interactor;

import com.domain.repository.RequestRepository;

public class SubsanacionRequestInteractor {
    /**
     * Holds the RequestRepository given to the constructor.
     */
    private RequestRepository registerOfficeRepository;

    public SubsanacionRequestInteractor(RequestRepository subsanacionRequestRepository) {
        registerOfficeRepository = subsanacionRequestRepository;
    }

    /**
     * detail is forwarded as given; userKeyId, userSessionId and idRequest precede it in the repository's order.
     */
    public void subsanacionRequest(String userKeyId, String userSessionId, String idRequest, String detail, final SubsanacionRequestCallback otCallback) {
        this.registerOfficeRepository.subsanacionRequest(userKeyId, userSessionId, idRequest, detail, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.subsanacionRequestSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                // Failure carries only the exception's message, which may be null.
                otCallback.subsanacionRequestError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The server-error object must be an Exception; its message and the code go to the
                // caller unchanged.
                Exception exception = (Exception)(error);
                otCallback.subsanacionRequestServerError(exception.getMessage(), codigo);
            }
        });
    }
}
