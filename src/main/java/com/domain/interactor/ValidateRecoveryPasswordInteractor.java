/*
 * Sends an email and a validation code to ValidateRecoveryPasswordRepository without any user key
 * or session. It relays the repository's outcome to ValidateRecoveryPasswordCallback and reduces
 * exceptions to their messages.
 */
package com.domain.interactor;

import com.domain.repository.ValidateRecoveryPasswordRepository;

public class ValidateRecoveryPasswordInteractor {

	private ValidateRecoveryPasswordRepository repository;

	public ValidateRecoveryPasswordInteractor(ValidateRecoveryPasswordRepository repository) {
		this.repository = repository;
	}

	/**
	 * The email and codeValidation are forwarded unchanged. The server-error code reaches the callback
	 * separately as an int.
	 */
	public void validateRecoveryPassword(
			String email, String codeValidation, final ValidateRecoveryPasswordCallback otCallback) {

		repository.validateRecoveryPassword(
				email, codeValidation,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateRecoveryPasswordSuccess(obj);
						
					}

					@Override
					public void onServerError(Object obj, int codError) {
						// Requires an Exception payload; any other type makes this cast throw
						// ClassCastException, so validateRecoveryPasswordServerError is not
						// reached.
						Exception e = (Exception) obj;						
						otCallback.validateRecoveryPasswordServerError(e.getMessage(), codError);
					}

					@Override
					public void onFailure(Exception exception) {
						// A null exception message is passed on as null.
						otCallback.validateRecoveryPasswordError(exception.getMessage());
					}
				});
	}
}
