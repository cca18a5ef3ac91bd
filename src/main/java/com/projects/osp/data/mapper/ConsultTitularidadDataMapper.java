/*
 * Maps TitularidadEntity rows into Titularidad domain objects, either singly or as a list whose
 * order and length match the input. Every text field is copied, and an empty string is substituted
 * for null, so a populated result carries no null text. The flagMineria value is the one field
 * copied without a fallback. Most setters keep the entity's field names; the one rename is
 * numPartida, which becomes numberPartida.
 */
package com.projects.osp.data.mapper;

import com.domain.model.Titularidad;
import com.projects.osp.data.entity.TitularidadEntity;

import java.util.ArrayList;
import java.util.List;

public class ConsultTitularidadDataMapper {

    public ConsultTitularidadDataMapper() {}

    public List<Titularidad> transformTitularidadList(List<TitularidadEntity> titularidadEntityList){
        List<Titularidad> titularidadList = new ArrayList<>();

        // A null list gives back an empty list, so callers can iterate the result without a null
        // check.
        if (titularidadEntityList == null ){
            return titularidadList;
        }

        // Each element goes through transform, so a null element becomes an empty Titularidad
        // instead of being skipped or failing the loop.
        for (TitularidadEntity titularidadEntity : titularidadEntityList){
            Titularidad titularidad = transform(titularidadEntity);
            titularidadList.add(titularidad);
        }


        return titularidadList;
    }

    public Titularidad transform(TitularidadEntity titularidadEntity) {

        Titularidad titularidad = new Titularidad();

        // Returning the bare new instance here means none of the empty-string defaults below
        // apply; its fields hold whatever the Titularidad constructor leaves.
        if (titularidadEntity == null ){
            return titularidad;
        }

        // From here on every text field follows one pattern: a non-null entity value is copied,
        // otherwise "" is stored, so consumers can call string methods on the result without
        // guarding against null.
        if (titularidadEntity.getAreaRegisDescripcion() != null) {
            titularidad.setAreaRegisDescripcion(titularidadEntity.getAreaRegisDescripcion());
        } else {
            titularidad.setAreaRegisDescripcion("");
        }

        if (titularidadEntity.getBaja() != null) {
            titularidad.setBaja(titularidadEntity.getBaja());
        } else {
            titularidad.setBaja("");
        }

        // This is the one renamed field: the entity's numPartida feeds the domain's numberPartida.
        if (titularidadEntity.getNumPartida() != null) {
            titularidad.setNumberPartida(titularidadEntity.getNumPartida());
        } else {
            titularidad.setNumberPartida("");
        }

        if (titularidadEntity.getDescParticipacion() != null) {
            titularidad.setDescParticipacion(titularidadEntity.getDescParticipacion());
        } else {
            titularidad.setDescParticipacion("");
        }

        if (titularidadEntity.getEstado() != null) {
            titularidad.setEstado(titularidadEntity.getEstado());
        } else {
            titularidad.setEstado("");
        }

        if (titularidadEntity.getEstadoInd() != null) {
            titularidad.setEstadoInd(titularidadEntity.getEstadoInd());
        } else {
            titularidad.setEstadoInd("");
        }

        if (titularidadEntity.getLibroDescripcion() != null) {
            titularidad.setLibroDescripcion(titularidadEntity.getLibroDescripcion());
        } else {
            titularidad.setLibroDescripcion("");
        }

        if (titularidadEntity.getNombreOfic() != null) {
            titularidad.setNombreOfic(titularidadEntity.getNombreOfic());
        } else {
            titularidad.setNombreOfic("");
        }

        if (titularidadEntity.getNumDocumPartic() != null) {
            titularidad.setNumDocumPartic(titularidadEntity.getNumDocumPartic());
        } else {
            titularidad.setNumDocumPartic("");
        }

        if (titularidadEntity.getNumeroPlaca() != null) {
            titularidad.setNumeroPlaca(titularidadEntity.getNumeroPlaca());
        } else {
            titularidad.setNumeroPlaca("");
        }

        if (titularidadEntity.getParticipanteDesc() != null) {
            titularidad.setParticipanteDesc(titularidadEntity.getParticipanteDesc());
        } else {
            titularidad.setParticipanteDesc("");
        }

        if (titularidadEntity.getTipoDocumPartic() != null) {
            titularidad.setTipoDocumPartic(titularidadEntity.getTipoDocumPartic());
        } else {
            titularidad.setTipoDocumPartic("");
        }
        // The remaining fields, from mineriaRazonSocial through codigoGla, follow the same
        // null-to-empty rule. Each field is checked on its own, so one missing value never blanks
        // the others.
        if (titularidadEntity.getMineriaRazonSocial() != null) {
            titularidad.setMineriaRazonSocial(titularidadEntity.getMineriaRazonSocial());
        } else {
            titularidad.setMineriaRazonSocial("");
        }
        if (titularidadEntity.getRegPubSiglas() != null) {
            titularidad.setRegPubSiglas(titularidadEntity.getRegPubSiglas());
        } else {
            titularidad.setRegPubSiglas("");
        }
        if (titularidadEntity.getFichaId() != null) {
            titularidad.setFichaId(titularidadEntity.getFichaId());
        } else {
            titularidad.setFichaId("");
        }
        if (titularidadEntity.getTomoId() != null) {
            titularidad.setTomoId(titularidadEntity.getTomoId());
        } else {
            titularidad.setTomoId("");
        }
        if (titularidadEntity.getFojaId() != null) {
            titularidad.setFojaId(titularidadEntity.getFojaId());
        } else {
            titularidad.setFojaId("");
        }
        if (titularidadEntity.getDireccionPredio() != null) {
            titularidad.setDireccionPredio(titularidadEntity.getDireccionPredio());
        } else {
            titularidad.setDireccionPredio("");
        }
        if (titularidadEntity.getCodigoGla() != null) {
            titularidad.setCodigoGla(titularidadEntity.getCodigoGla());
        } else {
            titularidad.setCodigoGla("");
        }

        // Unlike every field above, flagMineria is passed straight through with no fallback, so
        // the domain object receives exactly what the entity holds.
        titularidad.setFlagMineria(titularidadEntity.getFlagMineria());

        return titularidad;
    }
}
