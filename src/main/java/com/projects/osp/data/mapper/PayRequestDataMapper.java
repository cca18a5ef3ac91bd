/*
 * Converts the REST PayRequestResponse into the domain PayResquest. The solicitudId and total are
 * kept as they are. Each of the other eight text fields becomes "" when null.
 */
package com.projects.osp.data.mapper;

import com.domain.model.PayResquest;
import com.projects.osp.data.rest.response.PayRequestResponse;

public class PayRequestDataMapper {

    public PayRequestDataMapper() {}

    public PayResquest transform(PayRequestResponse payRequestResponse){

        // A null response maps to null, unlike the empty objects most other mappers here return,
        // so callers must check the result before use.
        if (payRequestResponse == null){
            return null;
        }

        PayResquest payResquest = new PayResquest();

        // The request id is copied without a fallback, and so is total below, so whatever value
        // the response holds passes through untouched.
        payResquest.setSolicitudId(payRequestResponse.getSolicitudId());

        // The response's descripcion goes into the description setter; the other fields keep their
        // names.
        if (payRequestResponse.getDescripcion() != null){
            payResquest.setDescription(payRequestResponse.getDescripcion());
        } else {
            payResquest.setDescription("");
        }

        if (payRequestResponse.getTsCrea() != null){
            payResquest.setTsCrea(payRequestResponse.getTsCrea());
        } else {
            payResquest.setTsCrea("");
        }

        payResquest.setTotal(payRequestResponse.getTotal());

        if (payRequestResponse.getEmail() != null){
            payResquest.setEmail(payRequestResponse.getEmail());
        } else {
            payResquest.setEmail("");
        }

        if (payRequestResponse.getSolicitante() != null){
            payResquest.setSolicitante(payRequestResponse.getSolicitante());
        } else {
            payResquest.setSolicitante("");
        }

        if (payRequestResponse.getTpoPago() != null){
            payResquest.setTpoPago(payRequestResponse.getTpoPago());
        } else {
            payResquest.setTpoPago("");
        }

        // numeroPublicidad, numeroRecibo and codVerificacion follow the same null-to-empty rule,
        // so a caller can show them directly without null checks.
        if (payRequestResponse.getNumeroPublicidad() != null) {
            payResquest.setNumeroPublicidad(payRequestResponse.getNumeroPublicidad());
        } else {
            payResquest.setNumeroPublicidad("");
        }

        if (payRequestResponse.getNumeroRecibo() != null) {
            payResquest.setNumeroRecibo(payRequestResponse.getNumeroRecibo());
        } else {
            payResquest.setNumeroRecibo("");
        }

        if (payRequestResponse.getCodVerificacion() != null) {
            payResquest.setCodVerificacion(payRequestResponse.getCodVerificacion());
        } else {
            payResquest.setCodVerificacion("");
        }


        return payResquest;
    }
}
