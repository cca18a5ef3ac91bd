/*
 * Turns a SaveRequestResponse into the domain SaveResquest. It returns null for a null response
 * rather than an empty object, and it replaces null text fields with empty strings.
 */
package com.projects.osp.data.mapper;

import com.domain.model.SaveResquest;
import com.projects.osp.data.rest.response.SaveRequestResponse;

public class SaveRequestDataMapper {

    public SaveResquest transform(SaveRequestResponse item) {
        if (item == null) {
            return null;
        }
        SaveResquest solicitud = new SaveResquest();
        // solicitudId here and total below are copied with no null check, so whatever the response
        // holds reaches the model as is; only the text fields further down get empty-string
        // fallbacks.
        solicitud.setSolicitudId(item.getSolicitudId());

        if (item.getDescripcion() != null) {
            solicitud.setDescription(item.getDescripcion());
        } else {
            solicitud.setDescription("");
        }

        if (item.getTsCrea() != null) {
            solicitud.setTsCrea(item.getTsCrea());
        } else {
            solicitud.setTsCrea("");
        }
        solicitud.setTotal(item.getTotal());

        if (item.getEmail() != null) {
            solicitud.setEmail(item.getEmail());
        } else {
            solicitud.setEmail("");
        }

        if (item.getSolicitante() != null) {
            solicitud.setSolicitante(item.getSolicitante());
        } else {
            solicitud.setSolicitante("");
        }

        // tpoPago and codLibroOpc are copied last, each defaulting to empty when absent.
        if (item.getTpoPago() != null) {
            solicitud.setTpoPago(item.getTpoPago());
        } else {
            solicitud.setTpoPago("");
        }

        if (item.getCodLibroOpc() != null) {
            solicitud.setCodLibroOpc(item.getCodLibroOpc());
        } else {
            solicitud.setCodLibroOpc("");
        }
        return solicitud;
    }
}
