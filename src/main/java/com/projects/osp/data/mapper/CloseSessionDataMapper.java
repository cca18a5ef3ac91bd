/*
 * Turns the REST CloseSessionResponse into the domain CloseSession, carrying over its code and
 * message with an empty string in place of null.
 */
package com.projects.osp.data.mapper;

import com.domain.model.CloseSession;
import com.projects.osp.data.rest.response.CloseSessionResponse;

public class CloseSessionDataMapper {

    public CloseSessionDataMapper() {}

    public CloseSession transformCloseSessionResponse(CloseSessionResponse closeSessionResponse){

        CloseSession closeSession = new CloseSession();

        // With no response the caller still gets an object, but its code and message are left
        // unset rather than set to empty strings.
        if (closeSessionResponse == null ){
            return closeSession;
        }

        if (closeSessionResponse.getCodigo() != null) {
            closeSession.setCode(closeSessionResponse.getCodigo());
        } else {
            closeSession.setCode("");
        }

        if (closeSessionResponse.getMensaje() != null) {
            closeSession.setMessage(closeSessionResponse.getMensaje());
        } else {
            closeSession.setMessage("");
        }

        return closeSession;
    }
}
