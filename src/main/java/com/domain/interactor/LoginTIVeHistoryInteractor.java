/*
 * Asks IxmeRixRepository to copy a user's history from the REST source into local storage and
 * reports the outcome to a LoginTIVeHistoryCallback. The server-error payload passes through
 * uncast, so no message is extracted from it here.
 */
package com.domain.interactor;

import com.domain.repository.IxmeRixRepository;

public class LoginTIVeHistoryInteractor {

    private IxmeRixRepository ixmeRixRepository;

    public LoginTIVeHistoryInteractor(IxmeRixRepository ixmeRixRepository){
        this.ixmeRixRepository = ixmeRixRepository;
    }

    public void copyHistoryRestToLocalStore(String userKeyId, String sessionId,String userId, LoginTIVeHistoryCallback loginTIVeHistoryCallback){
        this.ixmeRixRepository.copyHistoryRestToLocalStore(userKeyId, sessionId,userId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                loginTIVeHistoryCallback.getTIVeRestHistoryListSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // The message may be null when the exception carries none.
                loginTIVeHistoryCallback.getTIVeRestHistoryListError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // o is forwarded without a cast, so a non-Exception payload cannot fail here. The
                // callback must handle whatever type arrives.
                loginTIVeHistoryCallback.getTIVeRestHistoryListServerError(o, code);
            }
        });
    }


}
