/*
 * Mutable holder of three string properties: merchantId, accesskeyId and secretAccessKey. Each
 * getter returns exactly what its setter stored, with no encoding, masking or trimming.
 */
package com.projects.osp.data.entity;

public class VisaKeysEntity {


    private String merchantId;

    private String accesskeyId;

    private String secretAccessKey;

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
