/*
 * Asks GenerateBoletaRepository to generate a boleta from an amount, client IP, zone and office
 * codes, placa and VisanetResult, then reports to a GenerateBoletaCallback. amount stays a String
 * here. Parsing or formatting it is not done in this class.
 */
package com.domain.interactor;

import com.domain.model.VisanetResult;
import com.domain.repository.GenerateBoletaRepository;

public class GenerateBoletaInteractor {
    /**
     * Set through the constructor, whose parameter is named generateCertificateRepository but is a
     * GenerateBoletaRepository.
     */
    private GenerateBoletaRepository repository;

    public GenerateBoletaInteractor(GenerateBoletaRepository generateCertificateRepository) {
        this.repository = generateCertificateRepository;
    }

    /**
     * The VisanetResult and placa reach the repository untouched. This method only adapts the
     * repository callback to GenerateBoletaCallback.
     */
    public void generateboleta(String userKeyId, String userSessionId, String amount, String ip, String codZona, String codOficina, String placa, VisanetResult visanetResult, final GenerateBoletaCallback otCallback) {
        this.repository.generateBoleta(userKeyId, userSessionId, amount, ip, codZona, codOficina, placa, visanetResult, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.generateBoletaSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // The caller gets only the message text, which can be null.
                otCallback.generateBoletaError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // o must be an Exception for this cast. The server code is forwarded unchanged.
                Exception e = (Exception) o;
                otCallback.generateBoletaServerError(e.getMessage(), code);
            }
        });
    }
}
