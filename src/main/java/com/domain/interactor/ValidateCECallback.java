/*
 * CE validation results: a success Object, failure text, or a server message with its code.
 */
package com.domain.interactor;

public interface ValidateCECallback {

	public void validateCESuccess(Object obj);
	public void validateCEError(String error);
	public void validateCEServerError(String message,int codError);
}
