/*
 * Holds only the date-based DNI validation results, the same three methods that
 * ValidateDNICallback also declares.
 */
package com.domain.interactor;

public interface ValidateDNIForDateCallback {
	public void validateDNIForDateSuccess(Object obj);
	public void validateDNIForDateError(String error);
	public void validateDNIForDateServerError(String message,int codError);
}
