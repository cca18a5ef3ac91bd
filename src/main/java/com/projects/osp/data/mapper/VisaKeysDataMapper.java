/*
 * Copies the merchant id, access key id and secret access key from a VisaKeys entity into a new
 * domain VisaKeys; each missing value becomes an empty string.
 */
package com.projects.osp.data.mapper;

import com.domain.model.VisaKeys;
import com.projects.osp.data.entity.VisaKeysEntity;

public class VisaKeysDataMapper {

    /**
     * A null entity gives null, so callers can tell an absent entity (null result) from one with
     * missing keys (empty strings).
     */
    public VisaKeys transform(VisaKeysEntity entity) {
        if (entity == null)
            return null;

        VisaKeys _entity = new VisaKeys();

        if (entity.getMerchantId() != null)
            _entity.setMerchantId(entity.getMerchantId());
        else
            _entity.setMerchantId("");

        if (entity.getAccesskeyId() != null)
            _entity.setAccesskeyId(entity.getAccesskeyId());
        else
            _entity.setAccesskeyId("");

        if (entity.getSecretAccessKey() != null)
            _entity.setSecretAccessKey(entity.getSecretAccessKey());
        else
            _entity.setSecretAccessKey("");

        return _entity;
    }

}
