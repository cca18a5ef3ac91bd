package com.domain.interactor;

import com.domain.model.VisanetResult;
import com.domain.repository.GenerateBoletaRepository;

public class GenerateBoletaInteractor {
    private GenerateBoletaRepository repository;

    public GenerateBoletaInteractor(GenerateBoletaRepository generateCertificateRepository) {
        this.repository = generateCertificateRepository;
    }

    /**
     * The VisanetResult and plan id reach the repository untouched. This method only adapts the
     * repository callback to GenerateBoletaCallback.
     */
    public void generateboleta(String sessionId, String token, String canonicalCed, String placa, String bundleId, String timeStamp, String planId, VisanetResult visanet, final GenerateBoletaCallback otCallback) {
        this.repository.generateBoleta(sessionId, token, canonicalCed, placa, bundleId, timeStamp, planId, visanet, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.generateBoletaSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                otCallback.generateBoletaError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // An Exception is required here. Other payloads throw ClassCastException, and null
                // throws NullPointerException.
                Exception e = (Exception) o;
                otCallback.generateBoletaServerError(e.getMessage(), code);
            }
        });
    }
}
