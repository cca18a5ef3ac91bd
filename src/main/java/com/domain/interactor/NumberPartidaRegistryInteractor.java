/*
 * Looks up a partida registry number by type, number, zone, office and registry through
 * NumberPartidaRegistryRepository, then reports to a NumberPartidaRegistryCallback. tipo is an int
 * and the rest are Strings, passed on without validation.
 */
package com.domain.interactor;

import com.domain.repository.NumberPartidaRegistryRepository;

public class NumberPartidaRegistryInteractor {

    /**
     * Assigned once in the constructor. It is the only state this interactor holds.
     */
    private NumberPartidaRegistryRepository numberPartidaRegistryRepository;

    public NumberPartidaRegistryInteractor(NumberPartidaRegistryRepository numberPartidaRegistryRepository){
        this.numberPartidaRegistryRepository = numberPartidaRegistryRepository;
    }

    /**
     * tipo is the only int parameter. It and the registry identifiers reach the repository
     * unchanged and in this exact order.
     */
    public void getNumberPartidaRegistry(String userKeyId, String userSessionId, int tipo, String numero, String zona, String oficina, String regsitro, final NumberPartidaRegistryCallback otCallback){
        this.numberPartidaRegistryRepository.getNumberPartidaRegistry(userKeyId, userSessionId, tipo, numero, zona, oficina, regsitro, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.getNumberPartidaRegistrySuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // The error string can be null when the exception has no message.
                otCallback.getNumberPartidaRegistryError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // Requires o to be an Exception. Any other type throws ClassCastException at this
                // cast.
                Exception e = (Exception) o;

                otCallback.getNumberPartidaRegistryServerError(e.getMessage(), code);
            }
        });
    }

}
