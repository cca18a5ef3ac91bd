package com.domain.interactor;

import com.domain.repository.AreaRegistryRepository;

public class AreaRegistryInteractor  {
    private AreaRegistryRepository registerOfficeRepository;

    public AreaRegistryInteractor(AreaRegistryRepository registerOfficeRepository){
        this.registerOfficeRepository = registerOfficeRepository;
    }

    /**
     * Session id comes before token here, the reverse of the request interactors in this package.
     */
    public void getAreaRegistryist( String sessionId, String token,final AreaRegistryCallback otCallback){
        this.registerOfficeRepository.getAreaRegistryList(sessionId, token, new RepositoryRestCallback() {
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
                // A non-Exception server payload throws ClassCastException. The message passed on
                // may be null.
                Exception e = (Exception) o;

                otCallback.getListAreaRegitryServerError(e.getMessage(), code);
            }
        });
    }
}
