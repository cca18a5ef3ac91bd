/*
 * Gets the registry area list for a user session through AreaRegistryRepository and relays the
 * result to an AreaRegistryCallback. Each repository outcome maps to exactly one callback method.
 * A success passes the entity, while a failure or server error passes only the exception message.
 */
package com.domain.interactor;

import com.domain.repository.AreaRegistryRepository;

public class AreaRegistryInteractor  {
    /**
     * Assigned once in the constructor. Every call goes through this same instance.
     */
    private AreaRegistryRepository registerOfficeRepository;

    public AreaRegistryInteractor(AreaRegistryRepository registerOfficeRepository){
        this.registerOfficeRepository = registerOfficeRepository;
    }

    /**
     * userKeyId comes before userSessionId here, as in the request interactors in this package.
     */
    public void getAreaRegistryist( String userKeyId, String userSessionId,final AreaRegistryCallback otCallback){
        this.registerOfficeRepository.getAreaRegistryList(userKeyId, userSessionId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.getListAreaRegitrySuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                otCallback.getListAreaRegitryError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // o must be an Exception for this cast to succeed. The code passes through
                // unchanged.
                Exception e = (Exception) o;

                otCallback.getListAreaRegitryServerError(e.getMessage(), code);
            }
        });
    }
}
