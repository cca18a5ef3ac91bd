package com.domain.interactor;

import com.domain.repository.RequestRepository;

/**
 * Forwards subsanacion results from a RequestRepository to a SubsanacionRequestCallback.
 */
public class SubsanacionRequestInteractor {
    private RequestRepository registerOfficeRepository;

    public SubsanacionRequestInteractor(RequestRepository subsanacionRequestRepository) {
        registerOfficeRepository = subsanacionRequestRepository;
    }

    /**
     * body is forwarded as given; varable, token and id precede it in the repository's order.
     */
    public void subsanacionRequest(String varable, String token, String id, String body, final SubsanacionRequestCallback otCallback) {
        this.registerOfficeRepository.subsanacionRequest(varable, token, id, body, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.subsanacionRequestSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.subsanacionRequestError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The error object must be an Exception, or this cast throws ClassCastException.
                Exception exception = (Exception)(error);
                otCallback.subsanacionRequestServerError(exception.getMessage(), codigo);
            }
        });
    }
}
