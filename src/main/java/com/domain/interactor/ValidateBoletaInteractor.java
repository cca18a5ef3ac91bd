package com.domain.interactor;

import com.domain.repository.ValidateBoletaRepository;

public class ValidateBoletaInteractor {

	private ValidateBoletaRepository repository;

	public ValidateBoletaInteractor(ValidateBoletaRepository repository) {
		this.repository = repository;
	}

	/**
	 * The argument order here is not the repository order: codError comes fifth in both, but the
	 * callback comes last. The Strings are forwarded unchanged.
	 */
	public void validateboleta(String token, String nroBoleta, String anio,
			String tipoDoc, String codError, final ValidateBoletaCallback otCallback) {

		repository.validateBoleta(token, nroBoleta, anio, tipoDoc, codError,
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
