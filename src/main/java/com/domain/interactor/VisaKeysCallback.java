/*
 * Visa key retrieval results: a success Object, failure text, or a server message with its code.
 */
package com.domain.interactor;

public interface VisaKeysCallback {
	
	public void getVisaKeysSuccess(Object obj);
	public void getVisaKeysError(String error);
	public void getVisaKeysServerError(String message,int codError);
}
