/*
 * Forwards a CE validation request to DocumentRepository and turns the three outcomes of the
 * generic RepositoryRestCallback into ValidateCECallback calls. Each exception is reduced to its
 * message, so only the text reaches the caller.
 */
package com.domain.interactor;

import com.domain.repository.DocumentRepository;

public class ValidateCEInteractor {

	private DocumentRepository documentRepository;

	public ValidateCEInteractor(DocumentRepository documentRepository) {
		this.documentRepository = documentRepository;
	}

	public void validateCE(String userKeyId,String userSessionId, String ce,
			String phoneNumber, String validationCode, final ValidateCECallback otCallback) {

		documentRepository.validateCE(userKeyId, userSessionId, ce, phoneNumber,
				validationCode, new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateCESuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						// The server-error payload must be an Exception; any other object makes
						// this cast throw ClassCastException.
						Exception e = (Exception) obj;
						otCallback.validateCEServerError(e.getMessage(), codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validateCEError(exception.getMessage());
					}
				});
	}

}
