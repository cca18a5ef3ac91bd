package com.domain.interactor;

import com.domain.model.VisanetResult;
import com.domain.repository.ConsultTitularidadRepository;

import java.util.List;

public class ConsultTitularidadInteractor {

    private ConsultTitularidadRepository requestRepository;

    public ConsultTitularidadInteractor(ConsultTitularidadRepository requestRepository){
        this.requestRepository = requestRepository;
    }

    /**
     * Dates, the payment-date flag and paging values are strings that this method neither parses
     * nor validates, so format checks happen elsewhere.
     */
    public void consultTitularidad(String origenAplicacion, String usuario, List<String> canonicalCedulaVeh, String dhEmisionI,
                                   String dhEmisionF, String dhPagoI, String dhPagoF, String flagDhPago, String pageSize, String currentPage, String token,
                                   String transId, String timestamp,VisanetResult visanet, final ConsultTitularidadCallback otCallback) {
        // Argument order must match the repository signature exactly. Most arguments are strings,
        // so a swap compiles silently.
        this.requestRepository.getConsultTitularidad(origenAplicacion, usuario, canonicalCedulaVeh, dhEmisionI, dhEmisionF,
                dhPagoI, dhPagoF, flagDhPago, pageSize,currentPage, token, transId, timestamp, visanet,new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.consultTitularidadSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                otCallback.consultTitularidadError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // An Exception payload is required. Other types throw ClassCastException.
                Exception e = (Exception) o;

                otCallback.consultTitularidadServerError(e.getMessage(), code);
            }
        });
    }

}
