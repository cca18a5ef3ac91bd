/*
 * Results of a recovery-password code check: a success Object, failure text, or a server message
 * with its code.
 */
package com.domain.interactor;

public interface ValidateRecoveryPasswordCallback {
	public void validateRecoveryPasswordSuccess(Object obj);
	public void validateRecoveryPasswordError(String error);
	public void validateRecoveryPasswordServerError(String message,int codError);
}
