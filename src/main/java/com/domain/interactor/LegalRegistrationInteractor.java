package com.domain.interactor;

import com.domain.repository.LegalRegistrationRepository;

public class LegalRegistrationInteractor {
    private LegalRegistrationRepository repository;

    public LegalRegistrationInteractor(LegalRegistrationRepository registerOfficeRepository){
        this.repository = registerOfficeRepository;
    }

    /**
     * Takes only the session id and token. The list arrives untyped, as Object, in the success
     * callback.
     */
    public void getLegalRegistrationList( String sessionId, String token,final LegalRegistrationCallback otCallback){
        this.repository.getLegalRegistrationList(sessionId, token, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.getListLegalRegistrationSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                otCallback.getListLegalRegistrationError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // The server payload must be an Exception, or this cast throws ClassCastException.
                Exception e = (Exception) o;

                otCallback.getListLegalRegistrationServerError(e.getMessage(), code);
            }
        });
    }
}
