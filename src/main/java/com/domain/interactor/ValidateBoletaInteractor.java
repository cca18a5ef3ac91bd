package com.domain.interactor;

import com.domain.repository.ValidateBoletaRepository;

public class ValidateBoletaInteractor {

	private ValidateBoletaRepository repository;

	public ValidateBoletaInteractor(ValidateBoletaRepository repository) {
		this.repository = repository;
	}

	/**
	 * The argument order here is not the repository order: placa comes fifth in both, but the
	 * callback comes last. The Strings are forwarded unchanged.
	 */
	public void validateboleta(String userKeyId, String userSessionId, String codeZona,
			String codeOffice, String placa, final ValidateBoletaCallback otCallback) {

		repository.validateBoleta(userKeyId, userSessionId, codeZona, codeOffice, placa,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateBoletaSuccess(obj);
						
					}

					@Override
					public void onServerError(Object obj, int codError) {
						// obj must be an Exception. Otherwise this cast throws ClassCastException
						// and the callback is never told.
						Exception e = (Exception) obj;						
						otCallback.validateBoletaServerError(e.getMessage(), codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validateBoletaError(exception.getMessage());
					}
				});
	}
}
