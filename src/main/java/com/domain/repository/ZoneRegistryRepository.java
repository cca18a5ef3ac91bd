/*
 * Fetches the registry zone list for a user and session through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface ZoneRegistryRepository {
    void getZoneRegistryList(String userKeyId, String userSessionId, RepositoryRestCallback callback);
}
