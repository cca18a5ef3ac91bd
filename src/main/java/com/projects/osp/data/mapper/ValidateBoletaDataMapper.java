/*
 * Maps a ValidateBoletaResponse into ValidateBoleta, returning null for a null response.
 */
package com.projects.osp.data.mapper;

import com.domain.model.ValidateBoleta;
import com.projects.osp.data.rest.response.ValidateBoletaResponse;

public class ValidateBoletaDataMapper {

    public ValidateBoleta transform(ValidateBoletaResponse item) {
        if (item == null) {
            return null;
        }
        ValidateBoleta validateBoleta = new ValidateBoleta();
        // flgRPV becomes the state, and datosBoletaRPV is passed through unchanged.
        validateBoleta.setState(item.isFlgRPV());
        validateBoleta.setDatosBoletaRPV(item.getDatosBoletaRPV());
        return validateBoleta;
    }
}
