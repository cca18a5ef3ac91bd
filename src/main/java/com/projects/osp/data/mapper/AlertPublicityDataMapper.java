/*
 * Converts one AlertPublicityEntity into the domain AlertPublicity. Each text field is copied, and
 * an empty string is stored wherever the entity holds null, so readers of the result never meet a
 * null in these fields. The requester name is not copied from a single field but assembled from
 * the first-name and surname fields.
 */
package com.projects.osp.data.mapper;

import com.domain.model.AlertPublicity;
import com.projects.osp.data.entity.AlertPublicityEntity;

public class AlertPublicityDataMapper {

    public AlertPublicityDataMapper() {}

    public AlertPublicity transform(AlertPublicityEntity alertPublicityEntity) {
        // Holds the requester name while it is built: it starts as the first names, or an empty
        // string, and the surnames may then be appended.
        String cad;

        AlertPublicity alertPublicity = new AlertPublicity();

        if (alertPublicityEntity.getNroSolPub() != null) {
            alertPublicity.setNumberAtention(alertPublicityEntity.getNroSolPub());
        } else {
            alertPublicity.setNumberAtention("");
        }

        if (alertPublicityEntity.getDesSolPub() != null) {
            alertPublicity.setServicePublicity(alertPublicityEntity.getDesSolPub());
        } else {
            alertPublicity.setServicePublicity("");
        }

        if (alertPublicityEntity.getNroDoc() != null) {
            alertPublicity.setNumberDocument(alertPublicityEntity.getNroDoc());
        } else {
            alertPublicity.setNumberDocument("");
        }

        // Requester name: first names followed by surnames, skipping missing parts
        if (alertPublicityEntity.getNombres() != null) {
            cad = "" + alertPublicityEntity.getNombres();
        } else {
            cad = "";
        }

        if (alertPublicityEntity.getApellidos() != null) {
            // A space goes in only when first names were present. First names X and surnames Y
            // give "X Y", surnames Y alone give "Y" with no leading space, and both missing leave
            // the name as "".
            cad = cad + (cad.isEmpty() ? "" : " ") + alertPublicityEntity.getApellidos();
        }
        alertPublicity.setNameSolic(cad);

        if (alertPublicityEntity.getNuPart() != null) {
            alertPublicity.setNumberPartida(alertPublicityEntity.getNuPart());
        } else {
            alertPublicity.setNumberPartida("");
        }

        if (alertPublicityEntity.getLocaAten() != null) {
            alertPublicity.setSede(alertPublicityEntity.getLocaAten());
        } else {
            alertPublicity.setSede("");
        }

        // The registration date stays text and is passed through without parsing or reformatting.
        if (alertPublicityEntity.getFecRegiPub() != null) {
            alertPublicity.setDate(alertPublicityEntity.getFecRegiPub());
        } else {
            alertPublicity.setDate("");
        }

        return alertPublicity;
    }

}
