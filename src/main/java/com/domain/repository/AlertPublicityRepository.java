/*
 * Declares one lookup that takes six positional string keys before the callback. Swapping any two
 * still compiles, and results arrive only through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface AlertPublicityRepository {
    void getAlertPublicity(String userKeyId, String userSessionId, String IdPartPub, String CoRegiOrig, String CoSedeOrig, String IdRgst, String AaCont, String NuCont, RepositoryRestCallback callback);
}
