/*
 * Zone registry list results: the list as a raw Object, failure text, or a server message with its
 * code.
 */
package com.domain.interactor;

public interface ZoneRegistryCallback {
	
	public void getListZoneRegistrySuccess(Object obj);
	public void getListZoneRegistryError(String error);
	public void getListZoneRegistryServerError(String message,int codError);
}
