/*
 * Receives results for two operations, plain DNI validation and DNI-with-date validation, each
 * with success, failure and server-error-with-code methods.
 */
package com.domain.interactor;

public interface ValidateDNICallback {
	
	public void validateDNISuccess(Object obj);
	public void validateDNIError(String error);
	public void validateDNIServerError(String message,int codError);
	
	public void validateDNIForDateSuccess(Object obj);
	public void validateDNIForDateError(String error);
	public void validateDNIForDateServerError(String message,int codError);
}
