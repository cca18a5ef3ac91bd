/*
 * Maps LegalRegistrationEntity records into LegalRegistration domain objects, each holding an
 * area-registry id and a name. It works one at a time or as a list, which is built by transform in
 * input order.
 */
package com.projects.osp.data.mapper;

import com.domain.model.LegalRegistration;
import com.projects.osp.data.entity.LegalRegistrationEntity;

import java.util.ArrayList;
import java.util.List;

public class LegalRegistrationDataMapper {

    public LegalRegistrationDataMapper() {}

    public List<LegalRegistration> transformToLegalRegistrationEntityList(List<LegalRegistrationEntity> legalRegistrationEntities){
        List<LegalRegistration> legalRegistrations = new ArrayList<>();

        // A null list yields an empty list rather than null.
        if (legalRegistrationEntities == null ){
            return legalRegistrations;
        }

        for (LegalRegistrationEntity legalRegistrationEntity : legalRegistrationEntities){
            LegalRegistration legalRegistration = transform(legalRegistrationEntity);
            legalRegistrations.add(legalRegistration);
        }


        return legalRegistrations;
    }

    public LegalRegistration transform(LegalRegistrationEntity legalRegistrationEntity){


        LegalRegistration legalRegistration = new LegalRegistration();


        // For a null entity the returned object skips the empty-string defaults below, so its
        // fields are whatever the constructor leaves.
        if (legalRegistrationEntity == null ){
            return legalRegistration;
        }

        // The area-registry id is kept as text; a null becomes "" rather than staying absent.
        if (legalRegistrationEntity.getAreaRegId() != null) {
            legalRegistration.setAreaRegId(legalRegistrationEntity.getAreaRegId());
        } else {
            legalRegistration.setAreaRegId("");
        }

        // The entity's nombre feeds the domain name, again with "" in place of null.
        if (legalRegistrationEntity.getNombre() != null) {
            legalRegistration.setName(legalRegistrationEntity.getNombre());
        } else {
            legalRegistration.setName("");
        }

        return legalRegistration;
    }
}
