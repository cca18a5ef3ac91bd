package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.VisanetResult;

import java.util.List;

public interface ConsultTitularidadRepository {
    void getConsultTitularidad(String userKeyId, String userSessionId, List<String> codeZone, String areaRegistry, String lastName, String motherLastName, String names, String reasonSocial, String typePerson, String userId, String ipAddress, String derechoMinero, String sociedadMinera, VisanetResult visanetResult, RepositoryRestCallback repositoryRestCallback);
}
