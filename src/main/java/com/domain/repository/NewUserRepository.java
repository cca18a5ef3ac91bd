package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface NewUserRepository {
    void login(String email, String password, String tokenDivice, String codeIMEI, String ipAddress, RepositoryRestCallback repositoryRestCallback);
    void register(String email, String sexo, String typedocument, String numberDoc, String names, String lastName, String motherLasName, String date, String numberPhone, String password, String codeIMEI, String ipAddress, String tokenDevice, String validationCode, RepositoryRestCallback repositoryRestCallback);
    void update(String userKeyId, String userSessionId, int idUser, String email, String sexo, String typedocument, String numberDoc, String names, String lastName, String motherLasName, String date, String numberPhone, String ipAddress, String idUserDevice, String codValidacion, RepositoryRestCallback repositoryRestCallback);
    void updatePhoto(String userKeyId, String userSessionId, int idUser, String email, String userPhoto, String idUserDevice, RepositoryRestCallback repositoryRestCallback);
    void validateDNIForDate(String dni, String date, String phoneNumber, String validationCode, RepositoryRestCallback repositoryRestCallback);
    void recoveryPassword(String userKeyId, String userSessionId, String email, RepositoryRestCallback repositoryRestCallback);
}
