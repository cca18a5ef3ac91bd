/*
 * Fetches the zone registry list for a user key and session through ZoneRegistryRepository. It
 * relays the repository's success, failure or server-error outcome to ZoneRegistryCallback,
 * passing on only exception messages.
 */
package com.domain.interactor;

import com.domain.repository.ZoneRegistryRepository;

public class ZoneRegistryInteractor {

	private ZoneRegistryRepository spareRepository;
	
	public ZoneRegistryInteractor(ZoneRegistryRepository spareRepository){
		this.spareRepository = spareRepository;
	}
	
	/**
	 * The userKeyId and userSessionId are forwarded in this order. The list itself arrives untyped as the
	 * success Object.
	 */
	public void getZoneRegistryList(String userKeyId,String userSessionId,final ZoneRegistryCallback otCallback){
		spareRepository.getZoneRegistryList(userKeyId, userSessionId, new RepositoryRestCallback() {
			
			@Override
			public void onSuccess(Object obj) {
				otCallback.getListZoneRegistrySuccess(obj);
			}
			
			@Override
			public void onFailure(Exception exception) {
				// A null message from the exception reaches the callback as null.
				otCallback.getListZoneRegistryError(exception.getMessage());
			}
			
			@Override
			public void onServerError(Object obj, int codError) {
				// Requires an Exception payload; any other object makes this cast throw
				// ClassCastException.
				Exception e = (Exception) obj;
				otCallback.getListZoneRegistryServerError(e.getMessage(), codError);
			}
		});
	}
	
}
