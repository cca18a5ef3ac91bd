package com.domain.interactor;

import com.domain.repository.TariffRepository;

/**
 * Forwards tariff results to a TariffCallback, converting exceptions into messages.
 */
public class TariffInteractor {
    private TariffRepository tariffRepository;

    public TariffInteractor(TariffRepository tariffRepository) {
        this.tariffRepository = tariffRepository;
    }

    /**
     * All seven arguments are Strings passed by position; swapping types_inscribte_0 and
     * types_inscribte_1 still compiles.
     */
    public void getTariff(String ci, String service, String date, String registerBook, String types_inscribte_0,
                          String types_inscribte_1, String token, final TariffCallback otCallback) {
        this.tariffRepository.getTariff(ci, service, date, registerBook, types_inscribte_0,
                types_inscribte_1, token, new RepositoryRestCallback() {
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
                // The error object must be an Exception, or this cast throws ClassCastException.
                Exception errorE = (Exception)(error);
                otCallback.getTariffServerError(errorE.getMessage(), codigo);
            }
        });
    }
}
