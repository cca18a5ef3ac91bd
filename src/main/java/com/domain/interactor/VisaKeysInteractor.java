/*
 * Requests Visa keys from VisaKeysRepository for a given user session, instance and access app
 * key. It relays the result to VisaKeysCallback and reduces exceptions to their messages.
 */
package com.domain.interactor;

import com.domain.repository.VisaKeysRepository;

public class VisaKeysInteractor {
	
	private VisaKeysRepository tariffRepository;

	public VisaKeysInteractor(VisaKeysRepository tariffRepository) {
		this.tariffRepository = tariffRepository;
	}

	/**
	 * instance is the only int input and is forwarded between userSessionId and accessAppKey, the same
	 * order the repository receives.
	 */
	public void getKeysVisa(final String userKeyId,
			final String userSessionId,final int instance, final String accessAppKey ,
			final VisaKeysCallback otCallback) {

		tariffRepository.getVisaKeys(userKeyId, userSessionId,instance,accessAppKey,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.getVisaKeysSuccess(obj);
					}

					@Override
					public void onFailure(Exception exception) {
						// getMessage may return null, which is then passed on as the error text.
						otCallback.getVisaKeysError(exception.getMessage());
					}

					@Override
					public void onServerError(Object obj,int codError) {
						// The server-error payload must be an Exception, or this cast throws
						// ClassCastException before getVisaKeysServerError runs.
						Exception e = (Exception) obj;
						otCallback.getVisaKeysServerError(e.getMessage(), codError);
					}
				});
	}

}
