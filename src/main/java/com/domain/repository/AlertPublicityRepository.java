package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface AlertPublicityRepository {
    /**
     * Returns void, so the alert result reaches the caller only through callback.
     */
    void getAlertPublicity(String userId, String usrKeyId, String regPubId, String emailUsuario, String tipoRegId, String listaEmail, String tipoBusqueda, String tipoTransaccion, RepositoryRestCallback callback);
}
