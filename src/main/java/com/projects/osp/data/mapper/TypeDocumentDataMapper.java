/*
 * Maps TypeDocumentEntity and ValidateCEEntity objects into domain models. The list method keeps
 * input order and size by delegating each element to transform, and every method returns a new,
 * non-null object even for null input. Fields are renamed on the way, for example nombreAbrev
 * becomes name and estado becomes state, and null text becomes an empty string.
 */
package com.projects.osp.data.mapper;

import com.domain.model.TypeDocument;
import com.domain.model.ValidateCE;
import com.projects.osp.data.entity.TypeDocumentEntity;
import com.projects.osp.data.entity.ValidateCEEntity;

import java.util.ArrayList;
import java.util.List;

public class TypeDocumentDataMapper {

    public List<TypeDocument> transformToTypeDocumentList(List<TypeDocumentEntity> list) {
        List<TypeDocument> typeDocuments = new ArrayList<>();
        if (list == null) {
            return typeDocuments;
        }

        // A null element yields an empty TypeDocument rather than being dropped, so indexes match
        // the input list.
        for (TypeDocumentEntity entity : list) {
            typeDocuments.add(transform(entity));
        }
        return typeDocuments;
    }

    public TypeDocument transform(TypeDocumentEntity item) {
        TypeDocument typeDocument = new TypeDocument();
        if (item == null) {
            return typeDocument;
        }

        if (item.getTipoDocId() != null) {
            typeDocument.setTipoDocId(item.getTipoDocId());
        } else {
            typeDocument.setTipoDocId("");
        }

        // The model's name comes from nombreAbrev, not from descripcion, which goes to
        // description.
        if (item.getNombreAbrev() != null) {
            typeDocument.setName(item.getNombreAbrev());
        } else {
            typeDocument.setName("");
        }

        if (item.getTipoPer() != null) {
            typeDocument.setTipoPer(item.getTipoPer());
        } else {
            typeDocument.setTipoPer("");
        }

        if (item.getEstado() != null) {
            typeDocument.setState(item.getEstado());
        } else {
            typeDocument.setState("");
        }

        if (item.getDescripcion() != null) {
            typeDocument.setDescription(item.getDescripcion());
        } else {
            typeDocument.setDescription("");
        }

        return typeDocument;
    }

    /**
     * Copies the names, migratory quality, response number and both surnames. Each missing value
     * becomes an empty string, so a caller can read responseCode without a null check.
     */
    public ValidateCE transformCEEntity(ValidateCEEntity item) {
        ValidateCE validateCE = new ValidateCE();
        if (item == null) {
            return validateCE;
        }

        if (item.getStrNombres() != null) {
            validateCE.setNames(item.getStrNombres());
        } else {
            validateCE.setNames("");
        }

        if (item.getStrCalidadMigratoria() != null) {
            validateCE.setMigratoryQuality(item.getStrCalidadMigratoria());
        } else {
            validateCE.setMigratoryQuality("");
        }

        if (item.getStrNumRespuesta() != null) {
            validateCE.setResponseCode(item.getStrNumRespuesta());
        } else {
            validateCE.setResponseCode("");
        }

        // The first surname maps to lastName and the second to motherLastName.
        if (item.getStrPrimerApellido() != null) {
            validateCE.setLastName(item.getStrPrimerApellido());
        } else {
            validateCE.setLastName("");
        }

        if (item.getStrSegundoApellido() != null) {
            validateCE.setMotherLastName(item.getStrSegundoApellido());
        } else {
            validateCE.setMotherLastName("");
        }
        return validateCE;

    }

}
