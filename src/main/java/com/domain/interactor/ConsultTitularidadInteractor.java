/*
 * Runs a titularidad query through ConsultTitularidadRepository and maps the repository's outcome
 * onto a ConsultTitularidadCallback. The query carries zone codes, an area, person or company
 * names, mining fields, a user id, an IP address and a VisanetResult. Most of the arguments are
 * plain Strings passed by position. If one signature is reordered without the other, values would
 * swap with no compile error.
 */
package com.domain.interactor;

import com.domain.model.VisanetResult;
import com.domain.repository.ConsultTitularidadRepository;

import java.util.List;

public class ConsultTitularidadInteractor {

    /**
     * Set in the constructor. The interactor keeps no other state, so concurrent queries share
     * only this repository.
     */
    private ConsultTitularidadRepository requestRepository;

    public ConsultTitularidadInteractor(ConsultTitularidadRepository requestRepository){
        this.requestRepository = requestRepository;
    }

    /**
     * Names, codes and the person type are strings that this method neither parses
     * nor validates, so format checks happen elsewhere.
     */
    public void consultTitularidad(String userKeyId, String userSessionId, List<String> codeZone, String areaRegistry,
                                   String lastName, String motherLastName, String names, String reasonSocial, String typePerson, String userId, String ipAddress,
                                   String derechoMinero, String sociedadMinera,VisanetResult visanetResult, final ConsultTitularidadCallback otCallback) {
        // The argument order here must match the repository's getConsultTitularidad parameters
        // exactly.
        this.requestRepository.getConsultTitularidad(userKeyId, userSessionId, codeZone, areaRegistry, lastName,
                motherLastName, names, reasonSocial, typePerson,userId, ipAddress, derechoMinero, sociedadMinera, visanetResult,new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.consultTitularidadSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // Receives only e.getMessage(), which can be null.
                otCallback.consultTitularidadError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // Assumes o is an Exception. Any other type throws ClassCastException at this
                // cast.
                Exception e = (Exception) o;

                otCallback.consultTitularidadServerError(e.getMessage(), code);
            }
        });
    }

}
