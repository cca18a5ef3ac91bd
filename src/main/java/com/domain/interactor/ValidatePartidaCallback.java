/*
 * Partida validation results, used by every method of ValidatePartidaInteractor: success, failure
 * and server error.
 */
package com.domain.interactor;

public interface ValidatePartidaCallback {

	public void validatePartidaSuccess(Object obj);

	public void validatePartidaError(String error);

	public void validatePartidaServerError(String message, int codError);

}
