package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface NumberPartidaRegistryRepository {
    /**
     * tipo (1 ficha, 2 tomo-folio) is an int here, while the other values are Strings.
     */
    void getNumberPartidaRegistry(String userKeyId, String userSessionId, int tipo, String numero, String zona, String oficina, String regsitro,RepositoryRestCallback callback);
}
