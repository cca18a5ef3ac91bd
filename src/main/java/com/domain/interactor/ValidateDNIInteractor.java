/*
 * Groups three DocumentRepository validations: plain DNI, DNI with date, and CE. Each sends the
 * user key and session first and adapts the repository's generic callback into a typed one. The
 * two DNI methods report through one ValidateDNICallback, using its plain or ForDate methods by
 * name, while the CE method reports through ValidateCECallback. Each exception is reduced to its
 * message before it reaches the caller.
 */
package com.domain.interactor;

import com.domain.repository.DocumentRepository;

public class ValidateDNIInteractor {

	private DocumentRepository documentRepository;

	public ValidateDNIInteractor(DocumentRepository documentRepository) {
		this.documentRepository = documentRepository;
	}

	/**
	 * Results go only to the plain validateDNI methods of the callback, so this path never calls
	 * its ForDate methods.
	 */
	public void validateDNI(String userKeyId, String userSessionId, String dni,
			final ValidateDNICallback otCallback) {

		documentRepository.validateDNI(userKeyId, userSessionId, dni,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateDNISuccess(obj);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validateDNIError(exception.getMessage());
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validateDNIServerError(e.getMessage(),
								codError);
					}
				});
	}

	/**
	 * Unlike ValidateDNIForDateInteractor, this sends userKeyId and userSessionId before dni,
	 * date, phoneNumber and validationCode, and reports through the ForDate methods of
	 * ValidateDNICallback.
	 */
	public void validateDNIForDate(String userKeyId, String userSessionId,
			String dni, String date, String phoneNumber, String validationCode, final ValidateDNICallback otCallback){
		documentRepository.validateDNIForDate(userKeyId, userSessionId, dni, date, phoneNumber, validationCode,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateDNIForDateSuccess(obj);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validateDNIForDateError(exception
								.getMessage());
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validateDNIForDateServerError(
								e.getMessage(), codError);
					}
				});
	}
	
	/**
	 * This method takes no date, and the repository is called with five String inputs. Its
	 * results go to a ValidateCECallback, not a ValidateDNICallback.
	 */
	public void validateCE(String userKeyId, String userSessionId, String ce,
			String phoneNumber, String validationCode, final ValidateCECallback otCallback){
		
		// Makes the same repository call, with the same argument order, as
		// ValidateCEInteractor.validateCE.
		documentRepository.validateCE(userKeyId, userSessionId, ce, phoneNumber, validationCode,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateCESuccess(obj);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validateCEError(exception.getMessage());
					}

					@Override
					public void onServerError(Object obj, int codError) {

						Exception e = (Exception) obj;
						otCallback.validateCEServerError(e.getMessage(),
								codError);
					}
				});

	
	}

}
