/*
 * Converts a single LiquidacionEntity into the domain Liquidacion. Seven text fields are copied
 * one to one, and any that is null is stored as an empty string, so a populated result holds no
 * null field.
 */
package com.projects.osp.data.mapper;

import com.domain.model.Liquidacion;
import com.projects.osp.data.entity.LiquidacionEntity;

public class LiquidacionDataMapper {
    public LiquidacionDataMapper() {}

    public Liquidacion transformLiquidacionEntityToLiquidacion(LiquidacionEntity liquidacionEntity){
        Liquidacion liquidacion = new Liquidacion();

        // A null entity gives an unpopulated Liquidacion rather than null, so callers always
        // receive an object.
        if (liquidacionEntity == null ){
            return liquidacion;
        }

        if (liquidacionEntity.getSolicitudId() != null){
            liquidacion.setSolicitudId(liquidacionEntity.getSolicitudId());
        } else {
            liquidacion.setSolicitudId("");
        }

        // The entity getter's name carries an accented letter, which Java identifiers allow; the
        // domain setter uses the unaccented spelling.
        if (liquidacionEntity.getDescripción() != null){
            liquidacion.setDescripcion(liquidacionEntity.getDescripción());
        } else {
            liquidacion.setDescripcion("");
        }

        if (liquidacionEntity.getTsCrea() != null){
            liquidacion.setTsCrea(liquidacionEntity.getTsCrea());
        } else {
            liquidacion.setTsCrea("");
        }

        // The total is handled as a string on both sides, so no numeric conversion or rounding
        // happens here, and a missing total becomes "" rather than zero.
        if (liquidacionEntity.getTotal() != null){
            liquidacion.setTotal(liquidacionEntity.getTotal());
        } else {
            liquidacion.setTotal("");
        }

        if (liquidacionEntity.getEmail() != null){
            liquidacion.setEmail(liquidacionEntity.getEmail());
        } else {
            liquidacion.setEmail("");
        }

        if (liquidacionEntity.getSolicitante() != null){
            liquidacion.setSolicitante(liquidacionEntity.getSolicitante());
        } else {
            liquidacion.setSolicitante("");
        }

        if (liquidacionEntity.getTpoPago() != null){
            liquidacion.setTpoPago(liquidacionEntity.getTpoPago());
        } else {
            liquidacion.setTpoPago("");
        }
        return liquidacion;
    }
}
