/*
 * Holds one user's profile, session and device values as sixteen strings plus a boolean, each with
 * a plain getter and setter. Nothing is validated, and any field can change at any time. A copy
 * saved elsewhere therefore goes stale after a setter runs, until it is saved again.
 */
package com.domain.model;

import java.io.Serializable;

/**
 * The signed-in user of the app, kept as JSON in PreferencesHelper. date is the day the important notices show next.
 */
public class NewUser implements Serializable {
    /**
     * All string fields except date start as null. A user built from partial data keeps null in
     * every field that data leaves out.
     */
    private String idUser;
    private String email;
    private String sex;
    /**
     * The document type and number are separate strings. Neither is checked against the other or
     * against any list of types.
     */
    private String typeDocument;
    private String numberDocument;
    private String names;
    private String lastName;
    private String motherLastName;
    /**
     * The birth date is text with no enforced format. Code that computes an age or compares dates
     * must parse it and handle null.
     */
    private String birthDate;
    private String image;
    private String cellPhoneNumber;
    /**
     * These three identifiers are only stored and returned here; no method of this class creates
     * or checks them.
     */
    private String userSessionId;
    private String userKeyId;
    private String idUserDevice;
    private String codValidacion;
    /**
     * Starts as an empty string rather than null, so a newly created user already has a non-null
     * date. Passing null to setDate still stores null, so readers cannot rely on it being
     * non-null.
     */
    private String date = "";
    /**
     * A primitive boolean, so it starts false and can never be null.
     */
    private boolean tutorial;

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTypeDocument() {
        return typeDocument;
    }

    public void setTypeDocument(String typeDocument) {
        this.typeDocument = typeDocument;
    }

    public String getNumberDocument() {
        return numberDocument;
    }

    public void setNumberDocument(String numberDocument) {
        this.numberDocument = numberDocument;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMotherLastName() {
        return motherLastName;
    }

    public void setMotherLastName(String motherLastName) {
        this.motherLastName = motherLastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    public String getUserKeyId() {
        return userKeyId;
    }

    public void setUserKeyId(String userKeyId) {
        this.userKeyId = userKeyId;
    }

    public String getIdUserDevice() {
        return idUserDevice;
    }

    public void setIdUserDevice(String idUserDevice) {
        this.idUserDevice = idUserDevice;
    }

    public String getCodValidacion() {
        return codValidacion;
    }

    public void setCodValidacion(String codValidacion) {
        this.codValidacion = codValidacion;
    }

    public String getDate() {
        return date;
    }

    /**
     * Stores the value exactly as given, with no parsing or format check.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public boolean isTutorial() {
        return tutorial;
    }

    /**
     * Only this setter changes the flag; nothing in this class sets it back.
     */
    public void setTutorial(boolean tutorial) {
        this.tutorial = tutorial;
    }
}
