/*
 * Converts a recovery-password validation entity into its domain model: a null entity gives null,
 * a missing user key id becomes an empty string, and the state flag is copied directly.
 */
package com.projects.osp.data.mapper;

import com.domain.model.ValidateRecoveryPassword;
import com.projects.osp.data.entity.ValidateRecoveryPasswordEntity;

public class ValidateRecoveryPasswordDataMapper {

    public ValidateRecoveryPassword transform(ValidateRecoveryPasswordEntity rentity) {
        if (rentity == null)
            return null;

        ValidateRecoveryPassword entity = new ValidateRecoveryPassword();
        if (rentity.getUserKeyId() != null)
            entity.setUserKeyId(rentity.getUserKeyId());
        else
            entity.setUserKeyId("");

        entity.setState(rentity.isEstado());

        return entity;
    }

}
