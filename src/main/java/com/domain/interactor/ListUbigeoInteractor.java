/*
 * Gets the ubigeo list for a user session through UbigeoRepository and reports the outcome to a
 * ListUbigeoCallback. Each repository outcome triggers exactly one callback method, with
 * exceptions cut down to their message text.
 */
package com.domain.interactor;

import com.domain.repository.UbigeoRepository;

public class ListUbigeoInteractor {

    private UbigeoRepository ubigeoRepository;

    public ListUbigeoInteractor(UbigeoRepository ubigeoRepository){
        this.ubigeoRepository = ubigeoRepository;
    }

    /**
     * Takes userKeyId, then userSessionId. The list comes back untyped through the success
     * callback.
     */
    public void getUbigeo( String userKeyId, String userSessionId,final ListUbigeoCallback otCallback){
        this.ubigeoRepository.getListUbigeo(userKeyId, userSessionId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.getListUbigeoSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // The message can be null for exceptions created without one.
                otCallback.getListUbigeoError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // The cast assumes the repository passes an Exception. Anything else throws
                // ClassCastException.
                Exception e = (Exception) o;

                otCallback.getListUbigeoServerError(e.getMessage(), code);
            }
        });
    }

}
