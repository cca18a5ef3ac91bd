/*
 * Requests a boleta from payment data: amount, ip, zone, office, plate and the full VisanetResult.
 * The outcome comes back through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.VisanetResult;

public interface GenerateBoletaRepository {
    /**
     * Takes the whole VisanetResult from payment.
     */
    void generateBoleta(String userKeyId, String userSessionId, String amount, String ip, String codZona, String codOficina,  String placa, VisanetResult visanetResult, RepositoryRestCallback callback);
}
