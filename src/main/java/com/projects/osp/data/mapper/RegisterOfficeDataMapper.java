/*
 * Maps RegisterOfficeEntity records into RegisterOffice domain objects, each carrying a name, an
 * office id and a registry id. It works singly or as a list, which is built by transform in input
 * order.
 */
package com.projects.osp.data.mapper;

import com.domain.model.RegisterOffice;
import com.projects.osp.data.entity.RegisterOfficeEntity;

import java.util.ArrayList;
import java.util.List;

public class RegisterOfficeDataMapper {

    public RegisterOfficeDataMapper() {}

    public List<RegisterOffice> transformToREgisterOfficeEntityList(List<RegisterOfficeEntity> registerOfficeEntities){
        List<RegisterOffice> registerOffices = new ArrayList<>();

        // Null input gives an empty list rather than null.
        if (registerOfficeEntities == null ){
            return registerOffices;
        }

        for (RegisterOfficeEntity registerOfficeEntity : registerOfficeEntities){
            RegisterOffice registerOffice = transform(registerOfficeEntity);
            registerOffices.add(registerOffice);
        }


        return registerOffices;
    }

    public RegisterOffice transform(RegisterOfficeEntity registerOfficeEntity){


        RegisterOffice registerOffice = new RegisterOffice();


        // A null entity becomes an unpopulated RegisterOffice. It still occupies a list position,
        // so the output indexes stay aligned with the input.
        if (registerOfficeEntity == null ){
            return registerOffice;
        }

        if (registerOfficeEntity.getNombre() != null) {
            registerOffice.setName(registerOfficeEntity.getNombre());
        } else {
            registerOffice.setName("");
        }

        // Both ids are strings here, so a missing id becomes "" rather than zero; an empty id in
        // the result means the entity had none.
        if (registerOfficeEntity.getOficRegId() != null) {
            registerOffice.setOficRegId(registerOfficeEntity.getOficRegId());
        } else {
            registerOffice.setOficRegId("");
        }

        if (registerOfficeEntity.getRegPubId() != null) {
            registerOffice.setRegPubId(registerOfficeEntity.getRegPubId());
        } else {
            registerOffice.setRegPubId("");
        }

        return registerOffice;
    }
}
