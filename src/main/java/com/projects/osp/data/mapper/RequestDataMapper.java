/*
 * Converts request entities and request-document entities into the domain Solicitud and
 * SolicitudDocumento models, one field at a time. Each method creates a fresh model and returns it
 * untouched when the entity is null. Otherwise it copies each getter into the matching setter,
 * putting a fixed placeholder in where the entity value is null. The class keeps no state between
 * calls, so one instance can be reused for any number of conversions in any order.
 */
package com.projects.osp.data.mapper;

import com.domain.model.Solicitud;
import com.domain.model.SolicitudDocumento;
import com.projects.osp.data.entity.RequestEntity;
import com.projects.osp.data.entity.SolicitudDocumentoEntity;

public class RequestDataMapper {

    /**
     * Builds a Solicitud whose fields mirror the entity. Each check touches only its own field, so
     * the order of the blocks does not matter. A field is replaced only when the getter returns
     * null, so a value that is already an empty string passes through unchanged and afterwards
     * cannot be told apart from a missing one.
     */
    public Solicitud transformRequestToRequestId(RequestEntity item) {
        Solicitud request = new Solicitud();

        // A null entity yields a new Solicitud with no setter called, so its fields keep whatever
        // defaults the model gives them instead of the placeholders filled in below.
        if (item == null) {
            return request;
        }

        // Worked case: an entity with solicitudId "123" and estado null produces a Solicitud with
        // solicitudId "123" and estado "", and the same pattern repeats for the fields that
        // follow.
        if (item.getSolicitudId() != null) {
            request.setSolicitudId(item.getSolicitudId());
        } else {
            request.setSolicitudId("");
        }

        if (item.getEstado() != null) {
            request.setEstado(item.getEstado());
        } else {
            request.setEstado("");
        }

        // estado and codEstado are checked independently, so a null codEstado next to a present
        // estado gives a Solicitud with estado filled and codEstado empty; no value is validated
        // or translated here.
        if (item.getCodEstado() != null) {
            request.setCodEstado(item.getCodEstado());
        } else {
            request.setCodEstado("");
        }

        if (item.getCertificadoId() != null) {
            request.setCertificadoId(item.getCertificadoId());
        } else {
            request.setCertificadoId("");
        }

        if (item.getTpoCertificado() != null) {
            request.setTpoCertificado(item.getTpoCertificado());
        } else {
            request.setTpoCertificado("");
        }

        if (item.getArea() != null) {
            request.setArea(item.getArea());
        } else {
            request.setArea("");
        }

        if (item.getOficina() != null) {
            request.setOficina(item.getOficina());
        } else {
            request.setOficina("");
        }

        // partida through numPaginas are copied as opaque text; annoTitulo, numTitulo and
        // numPaginas are not parsed, so a non-numeric value reaches the model unchanged.
        if (item.getPartida() != null) {
            request.setPartida(item.getPartida());
        } else {
            request.setPartida("");
        }

        if (item.getPlaca() != null) {
            request.setPlaca(item.getPlaca());
        } else {
            request.setPlaca("");
        }

        if (item.getAsiento() != null) {
            request.setAsiento(item.getAsiento());
        } else {
            request.setAsiento("");
        }

        if (item.getActo() != null) {
            request.setActo(item.getActo());
        } else {
            request.setActo("");
        }

        if (item.getAnnoTitulo() != null) {
            request.setAnnoTitulo(item.getAnnoTitulo());
        } else {
            request.setAnnoTitulo("");
        }

        if (item.getNumTitulo() != null) {
            request.setNumTitulo(item.getNumTitulo());
        } else {
            request.setNumTitulo("");
        }

        if (item.getNumPaginas() != null) {
            request.setNumPaginas(item.getNumPaginas());
        } else {
            request.setNumPaginas("");
        }

        // The certified-person fields and the solic fields come from separate getters, so one
        // group can be blank while the other is present.
        if (item.getTpoPersCertif() != null) {
            request.setTpoPersCertif(item.getTpoPersCertif());
        } else {
            request.setTpoPersCertif("");
        }

        if (item.getNombPersCertif() != null) {
            request.setNombPersCertif(item.getNombPersCertif());
        } else {
            request.setNombPersCertif("");
        }

        if (item.getNombreSolic() != null) {
            request.setNombreSolic(item.getNombreSolic());
        } else {
            request.setNombreSolic("");
        }

        if (item.getTipDocSolic() != null) {
            request.setTipDocSolic(item.getTipDocSolic());
        } else {
            request.setTipDocSolic("");
        }

        if (item.getNumDocSolic() != null) {
            request.setNumDocSolic(item.getNumDocSolic());
        } else {
            request.setNumDocSolic("");
        }

        // tipoEnvio and descTipoEnvio are mapped separately, so a code without a description
        // yields an empty descTipoEnvio rather than one derived from the code.
        if (item.getTipoEnvio() != null) {
            request.setTipoEnvio(item.getTipoEnvio());
        } else {
            request.setTipoEnvio("");
        }

        if (item.getDescTipoEnvio() != null) {
            request.setDescTipoEnvio(item.getDescTipoEnvio());
        } else {
            request.setDescTipoEnvio("");
        }

        // The Dest fields are copied one by one, and no combining or formatting of them happens
        // here.
        if (item.getOficDest() != null) {
            request.setOficDest(item.getOficDest());
        } else {
            request.setOficDest("");
        }

        if (item.getNombreDest() != null) {
            request.setNombreDest(item.getNombreDest());
        } else {
            request.setNombreDest("");
        }

        if (item.getDepaDest() != null) {
            request.setDepaDest(item.getDepaDest());
        } else {
            request.setDepaDest("");
        }

        if (item.getProvDest() != null) {
            request.setProvDest(item.getProvDest());
        } else {
            request.setProvDest("");
        }

        if (item.getDistDest() != null) {
            request.setDistDest(item.getDistDest());
        } else {
            request.setDistDest("");
        }

        if (item.getDirecDest() != null) {
            request.setDirecDest(item.getDirecDest());
        } else {
            request.setDirecDest("");
        }

        if (item.getCodPostalDest() != null) {
            request.setCodPostalDest(item.getCodPostalDest());
        } else {
            request.setCodPostalDest("");
        }

        if (item.getTipoPago() != null) {
            request.setTipoPago(item.getTipoPago());
        } else {
            request.setTipoPago("");
        }

        // monto is carried as text, so it is not rounded or converted, and an absent amount
        // becomes the empty string rather than zero.
        if (item.getMonto() != null) {
            request.setMonto(item.getMonto());
        } else {
            request.setMonto("");
        }
        if (item.getMayorDerecho() != null) {
            request.setMayorDerecho(item.getMayorDerecho());
        } else {
            request.setMayorDerecho("");
        }
        if (item.getFecha() != null) {
            request.setFecha(item.getFecha());
        } else {
            request.setFecha("");
        }
        if (item.getSistema() != null) {
            request.setSistema(item.getSistema());
        } else {
            request.setSistema("");
        }
        // The csol and nsol fields from here on are copied as raw values; this mapper does not
        // interpret what any of them means.
        if (item.getCsolFlgobs() != null) {
            request.setCsolFlgobs(item.getCsolFlgobs());
        } else {
            request.setCsolFlgobs("");
        }
        if (item.getNsolMontliq() != null) {
            request.setNsolMontliq(item.getNsolMontliq());
        } else {
            request.setNsolMontliq("");
        }
        if (item.getCsolEstado() != null) {
            request.setCsolEstado(item.getCsolEstado());
        } else {
            request.setCsolEstado("");
        }
        if (item.getCsolFlgliq() != null) {
            request.setCsolFlgliq(item.getCsolFlgliq());
        } else {
            request.setCsolFlgliq("");
        }
        if (item.getCsolflgdesis() != null) {
            request.setCsolflgdesis(item.getCsolflgdesis());
        } else {
            request.setCsolflgdesis("null");
        }
        if (item.getCsolflgaban() != null) {
            request.setCsolflgaban(item.getCsolflgaban());
        } else {
            request.setCsolflgaban("null");
        }
        // tsDesis and tsMaxReing stay as text, and a null becomes empty rather than a default
        // timestamp.
        if (item.getTsDesis() != null) {
            request.setTsDesis(item.getTsDesis());
        } else {
            request.setTsDesis("");
        }
        if (item.getTsMaxReing() != null) {
            request.setTsMaxReing(item.getTsMaxReing());
        } else {
            request.setTsMaxReing("");
        }
        if (item.getNcopadic() != null) {
            request.setNcopadic(item.getNcopadic());
        } else {
            request.setNcopadic("");
        }
        if (item.getCsolFlgAclar() != null) {
            request.setCsolFlgAclar(item.getCsolFlgAclar());
        } else {
            request.setCsolFlgAclar("");
        }
        if (item.getCsolflgtipoliq() != null) {
            request.setCsolflgtipoliq(item.getCsolflgtipoliq());
        } else {
            request.setCsolflgtipoliq("");
        }
        if (item.getCsolFlgdeneg() != null) {
            request.setCsolFlgdeneg(item.getCsolFlgdeneg());
        } else {
            request.setCsolFlgdeneg("");
        }
        if (item.getUserKeyId() != null) {
            request.setUserKeyId(item.getUserKeyId());
        } else {
            request.setUserKeyId("");
        }
        if (item.getAaPubl() != null) {
            request.setAaPubl(item.getAaPubl());
        } else {
            request.setAaPubl("");
        }
        if (item.getNuPubl() != null) {
            request.setNuPubl(item.getNuPubl());
        } else {
            request.setNuPubl("");
        }
        // flag_desistimiento is a field separate from csolflgdesis, with its own empty-string
        // fallback.
        if (item.getFlag_desistimiento() != null) {
            request.setFlag_desistimiento(item.getFlag_desistimiento());
        } else {
            request.setFlag_desistimiento("");
        }

        // optionTipoCertif is the last field checked. Nothing copies fields automatically, so a
        // new model field stays unset unless another check is added before the return.
        if (item.getOptionTipoCertif() != null) {
            request.setOptionTipoCertif(item.getOptionTipoCertif());
        } else {
            request.setOptionTipoCertif("");
        }
        return request;
    }

    /**
     * Converts a document entity. The text fields get placeholders, but the document content
     * itself does not.
     */
    public SolicitudDocumento transformToRequestDocumento(SolicitudDocumentoEntity item) {
        SolicitudDocumento solicitudDocumento = new SolicitudDocumento();

        if (item == null) {
            return solicitudDocumento;
        }

        // code and errorMessage default to empty strings, so a caller reading them gets text
        // rather than null.
        if (item.getCode() != null) {
            solicitudDocumento.setCode(item.getCode());
        } else {
            solicitudDocumento.setCode("");
        }
        if (item.getErrorMessage() != null) {
            solicitudDocumento.setErrorMessage(item.getErrorMessage());
        } else {
            solicitudDocumento.setErrorMessage("");
        }
        // A missing document stays null with no placeholder, so callers must check it for null
        // before use.
        if (item.getDocumento() != null) {
            solicitudDocumento.setDocumento(item.getDocumento());
        } else {
            solicitudDocumento.setDocumento(null);
        }
        // A missing file name becomes "-" rather than empty, so anything labelling or naming the
        // file still gets a non-empty value.
        if (item.getFileName() != null) {
            solicitudDocumento.setFileName(item.getFileName());
        } else {
            solicitudDocumento.setFileName("-");
        }
        return solicitudDocumento;
    }
}
