/*
 * Requests alert publicity data for one registry record through AlertPublicityRepository and
 * reports the outcome to an AlertPublicityCallback. The session pair and the six record
 * identifiers reach the repository in the order received, with no checks or changes.
 */
package com.domain.interactor;

import com.domain.repository.AlertPublicityRepository;

public class AlertPublicityInteractor {
    private AlertPublicityRepository alertPublicityRepository;

    public AlertPublicityInteractor(AlertPublicityRepository alertPublicityRepository) {
        this.alertPublicityRepository = alertPublicityRepository;
    }

    public void getAlertPublicity(String userKeyId, String userSessionId, String IdPartPub, String CoRegiOrig, String CoSedeOrig, String IdRgst, String AaCont, String NuCont, final AlertPublicityCallback otCallback) {
        this.alertPublicityRepository.getAlertPublicity(userKeyId, userSessionId, IdPartPub, CoRegiOrig, CoSedeOrig, IdRgst, AaCont, NuCont, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.getAlertPublicitySuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // Only the message survives, and it may be null for exceptions created without
                // one.
                otCallback.getAlertPublicityError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // Relies on o being an Exception, because the cast throws ClassCastException for
                // other types.
                Exception e = (Exception) o;

                otCallback.getAlertPublicityServerError(e.getMessage(), code);
            }
        });
    }
}
