package com.domain.interactor;

import com.domain.repository.NumberPartidaRegistryRepository;

public class NumberPartidaRegistryInteractor {

    private NumberPartidaRegistryRepository numberPartidaRegistryRepository;

    public NumberPartidaRegistryInteractor(NumberPartidaRegistryRepository numberPartidaRegistryRepository){
        this.numberPartidaRegistryRepository = numberPartidaRegistryRepository;
    }

    /**
     * firstResult is the only int parameter. It and the registry identifiers reach the repository
     * unchanged and in this exact order.
     */
    public void getNumberPartidaRegistry(String originApp, String sessionId, int firstResult, String oficinaReg, String sedeReg, String numPartida, String comparePostionRegRegDto, final NumberPartidaRegistryCallback otCallback){
        this.numberPartidaRegistryRepository.getNumberPartidaRegistry(originApp, sessionId, firstResult, oficinaReg, sedeReg, numPartida, comparePostionRegRegDto, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.getNumberPartidaRegistrySuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                otCallback.getNumberPartidaRegistryError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // Expects an Exception payload. A different type throws ClassCastException, and
                // null throws NullPointerException.
                Exception e = (Exception) o;

                otCallback.getNumberPartidaRegistryServerError(e.getMessage(), code);
            }
        });
    }

}
