/*
 * Boleta validation results: a success Object, failure text, or a server message with its int
 * code.
 */
package com.domain.interactor;

public interface ValidateBoletaCallback {	
	public void validateBoletaSuccess(Object obj);
	public void validateBoletaError(String error);
	public void validateBoletaServerError(String message,int codError);
}
