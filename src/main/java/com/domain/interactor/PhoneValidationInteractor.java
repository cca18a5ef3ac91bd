/*
 * Handles phone verification in two calls through PhoneValidationRepository. One creates a
 * validation code for a number, and the other checks a submitted code against that number. Both
 * report to the same PhoneValidationCallback type, but each uses only its own group of methods.
 * Nothing in this class requires generation to run before validation, so any ordering rests with
 * callers and the repository.
 */
package com.domain.interactor;

import com.domain.repository.PhoneValidationRepository;

public class PhoneValidationInteractor {
    private PhoneValidationRepository phoneValidationRepository;

    public PhoneValidationInteractor(PhoneValidationRepository phoneValidationRepository){
        this.phoneValidationRepository = phoneValidationRepository;
    }

    /**
     * Asks the repository to create a code for this phone number. The outcome comes back only through
     * the generate methods.
     */
    public void generateValidationCode(String phoneNumber, PhoneValidationCallback phoneValidationCallback){
        this.phoneValidationRepository.createValidationCode(phoneNumber, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                phoneValidationCallback.generateValidationCodeSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // Only the message passes, and it may be null.
                phoneValidationCallback.generateValidationCodeError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // o is forwarded uncast, so the callback receives whatever object the repository
                // supplied.
                phoneValidationCallback.generateValidationCodeServerError(o, code);
            }
        });
    }

    /**
     * Sends the number and the user-entered code to the repository, and reports only through the
     * validate methods of the callback.
     */
    public void validateCode(String phoneNumber, String validationCode, PhoneValidationCallback phoneValidationCallback){
        this.phoneValidationRepository.validateCode(phoneNumber, validationCode, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                phoneValidationCallback.validateCodeSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // The message text may be null if the exception has none.
                phoneValidationCallback.validateCodeError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // As with generation, the raw object goes through without a cast, together with
                // the code.
                phoneValidationCallback.validateCodeServerError(o, code);
            }
        });
    }
}
