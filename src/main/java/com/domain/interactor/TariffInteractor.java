/*
 * Requests a tariff through TariffRepository, forwarding the user key, the session and five
 * further Strings in order, and turns each outcome into a TariffCallback call.
 */
package com.domain.interactor;

import com.domain.repository.TariffRepository;

public class TariffInteractor {
    private TariffRepository tariffRepository;

    public TariffInteractor(TariffRepository tariffRepository) {
        this.tariffRepository = tariffRepository;
    }

    public void getTariff(String userKeyId, String userSessionId, String flagAsientos, String codigoZONA, String codigoOficinaR,
                          String codLibroArea, String numeroPartida, final TariffCallback otCallback) {
        // All seven arguments are Strings matched only by position, so a swapped pair still
        // compiles.
        this.tariffRepository.getTariff(userKeyId, userSessionId, flagAsientos, codigoZONA, codigoOficinaR,
                codLibroArea, numeroPartida, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getTariffSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getTariffError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The server error must be an Exception for this cast; only its message goes on.
                Exception errorE = (Exception)(error);
                otCallback.getTariffServerError(errorE.getMessage(), codigo);
            }
        });
    }
}
