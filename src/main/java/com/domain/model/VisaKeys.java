/*
 * Groups the three credentials for the card-payment service in a plain bean with no validation.
 * Each value stays null until its setter runs.
 */
package com.domain.model;

public class VisaKeys {

    private String merchantId; //--comercio
    private String accesskeyId; //--usuario ws
    /**
     * Stored and returned as a plain String, and nothing in this class masks it.
     */
    private String secretAccessKey; //--clave ws

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAccesskeyId() {
        return accesskeyId;
    }

    public void setAccesskeyId(String accesskeyId) {
        this.accesskeyId = accesskeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }
}
