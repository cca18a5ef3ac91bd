/*
 * Gets the legal registration list for a user session from LegalRegistrationRepository and passes
 * the outcome to a LegalRegistrationCallback. A success forwards the repository entity as is. A
 * failure or server error forwards only the exception message, plus the code for server errors.
 */
package com.domain.interactor;

import com.domain.repository.LegalRegistrationRepository;

public class LegalRegistrationInteractor {
    /**
     * Assigned once in the constructor. No other state is kept between calls.
     */
    private LegalRegistrationRepository repository;

    public LegalRegistrationInteractor(LegalRegistrationRepository registerOfficeRepository){
        this.repository = registerOfficeRepository;
    }

    /**
     * Takes only userKeyId and userSessionId. The list arrives untyped, as Object, in the success
     * callback.
     */
    public void getLegalRegistrationList( String userKeyId, String userSessionId,final LegalRegistrationCallback otCallback){
        this.repository.getLegalRegistrationList(userKeyId, userSessionId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.getListLegalRegistrationSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // The message may be null if the exception was created without one.
                otCallback.getListLegalRegistrationError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // Assumes an Exception arrives as o. A different type throws ClassCastException
                // here.
                Exception e = (Exception) o;

                otCallback.getListLegalRegistrationServerError(e.getMessage(), code);
            }
        });
    }
}
