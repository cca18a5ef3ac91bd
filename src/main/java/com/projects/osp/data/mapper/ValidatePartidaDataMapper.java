/*
 * Turns a partida validation response into the domain ValidatePartida, and fills defaults into
 * PartidaDirectaResult records in place of absent values. transform builds a new object, putting
 * zero in missing reference numbers and an empty string in missing text codes. transformToList and
 * transformPartidaDirectaResult write empty-string defaults into the given records themselves
 * rather than into copies. Callers can then read most fields without null checks; the state and
 * the message are the exceptions.
 */
package com.projects.osp.data.mapper;

import com.domain.model.PartidaDirectaResult;
import com.domain.model.ValidatePartida;
import com.projects.osp.data.rest.response.ValidatePartidaResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ValidatePartidaDataMapper {

    /**
     * Returns null for a null response. Otherwise each value used here is read from the response,
     * and a fallback chosen by the field's type is used when the getter yields null.
     */
    public ValidatePartida transform(ValidatePartidaResponse ValidatePartidaResponse) {
        if (ValidatePartidaResponse == null)
            return null;

        ValidatePartida ValidatePartida = new ValidatePartida();
        // State is copied with no fallback, unlike the fields that follow.
        ValidatePartida.setState(ValidatePartidaResponse.getEstado());

        // Both branches leave the message equal to the response value, so a missing message stays
        // null rather than becoming an empty string.
        if (ValidatePartidaResponse.getMsj() != null)
            ValidatePartida.setMjs(ValidatePartidaResponse.getMsj());
        else
            ValidatePartida.setMjs(null);

        // Missing reference numbers become BigDecimal zero; for example, a response with
        // refNumPart 15 and no refNumPartMP yields 15 and 0.
        if (ValidatePartidaResponse.getRefNumPart() != null)
            ValidatePartida.setRefNumPart(ValidatePartidaResponse.getRefNumPart());
        else
            ValidatePartida.setRefNumPart(new BigDecimal(0));

        if (ValidatePartidaResponse.getRefNumPartMP() != null)
            ValidatePartida.setRefNumPartMP(ValidatePartidaResponse.getRefNumPartMP());
        else
            ValidatePartida.setRefNumPartMP(new BigDecimal(0));

        // From here on, each missing text code defaults to an empty string.
        if (ValidatePartidaResponse.getCodigoGla() != null)
            ValidatePartida.setCodigoGla(ValidatePartidaResponse.getCodigoGla());
        else
            ValidatePartida.setCodigoGla("");

        if (ValidatePartidaResponse.getCodigoLibro() != null)
            ValidatePartida.setCodigoLibro(ValidatePartidaResponse.getCodigoLibro());
        else
            ValidatePartida.setCodigoLibro("");

        if (ValidatePartidaResponse.getNumPartida() != null)
            ValidatePartida.setNumPartida(ValidatePartidaResponse.getNumPartida());
        else
            ValidatePartida.setNumPartida("");

        if (ValidatePartidaResponse.getNumPlaca() != null)
            ValidatePartida.setNumPlaca(ValidatePartidaResponse.getNumPlaca());
        else
            ValidatePartida.setNumPlaca("");

        return ValidatePartida;
    }

    /**
     * A null input yields a new empty list. Otherwise the result has one entry per input entry, in
     * the same order, and each entry is the same instance as in the input after its null text
     * fields have been filled in place.
     */
    public List<PartidaDirectaResult> transformToList(List<PartidaDirectaResult> list) {
        List<PartidaDirectaResult> datas = new ArrayList<>();
        if (list == null)
            return datas;

        // A null element stays null in the output, since transformPartidaDirectaResult returns it
        // unchanged.
        for (PartidaDirectaResult entity : list) {
            datas.add(transformPartidaDirectaResult(entity));
        }

        return datas;
    }

    /**
     * Mutates the given record and returns that same instance; null is returned as is. Each listed
     * text field that is null is set to an empty string and other values are left alone. For
     * example, a record with codZona null and numPartida "123" comes back with codZona "" and
     * numPartida "123".
     */
    public PartidaDirectaResult transformPartidaDirectaResult(PartidaDirectaResult data) {
        if (data == null) return data;
        if (data.getCodZona() == null) data.setCodZona("");
        if (data.getCodOficina() == null) data.setCodOficina("");
        if (data.getEstado() == null) data.setEstado("");
        if (data.getNumPartida() == null) data.setNumPartida("");
        if (data.getCodArea() == null) data.setCodArea("");
        if (data.getAreaRegisDescripcion() == null) data.setAreaRegisDescripcion("");
        if (data.getCodLibro() == null) data.setCodLibro("");
        if (data.getLibroDescripcion() == null) data.setLibroDescripcion("");
        if (data.getFichaId() == null) data.setFichaId("");
        if (data.getTomoId() == null) data.setTomoId("");
        if (data.getFojaId() == null) data.setFojaId("");
        if (data.getRegPubSiglas() == null) data.setRegPubSiglas("");
        if (data.getNombreOfic() == null) data.setNombreOfic("");
        if (data.getNumeroPlaca() == null) data.setNumeroPlaca("");
        if (data.getBaja() == null) data.setBaja("");
        if (data.getLibroDescripcionMigrado() == null) data.setLibroDescripcionMigrado("");
        if (data.getNumPartidaMigrado() == null) data.setNumPartidaMigrado("");
        if (data.getParticipanteDesc() == null) data.setParticipanteDesc("");
        if (data.getEstadoInd() == null) data.setEstadoInd("");
        if (data.getNumDocumPartic() == null) data.setNumDocumPartic("");
        if (data.getTipoDocumPartic() == null) data.setTipoDocumPartic("");
        if (data.getDescParticipacion() == null) data.setDescParticipacion("");
        if (data.getDireccionPredio() == null) data.setDireccionPredio("");
        if (data.getPropietarioPredio() == null) data.setPropietarioPredio("");
        if (data.getNumeroMatricula() == null) data.setNumeroMatricula("");
        if (data.getNombreEmbPesq() == null) data.setNombreEmbPesq("");
        if (data.getTipoPropAeronave() == null) data.setTipoPropAeronave("");
        if (data.getPropietarioAeronave() == null) data.setPropietarioAeronave("");
        if (data.getNumMotor() == null) data.setNumMotor("");
        if (data.getNumSerie() == null) data.setNumSerie("");
        if (data.getModelo() == null) data.setModelo("");
        if (data.getMarca() == null) data.setMarca("");
        if (data.getMineriaRazonSocial() == null) data.setMineriaRazonSocial("");

        return data;
    }

}
