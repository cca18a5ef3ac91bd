/*
 * Converts a TariffEntity into a Tariff, returning null for a null entity rather than an empty
 * model.
 */
package com.projects.osp.data.mapper;

import com.domain.model.Tariff;
import com.projects.osp.data.entity.TariffEntity;

public class TariffDataMapper {

    public Tariff transform(TariffEntity item) {
        if (item == null) {
            return null;
        }
        Tariff tariff = new Tariff();

        if (item.getFlg() != null) {
            tariff.setFlag(item.getFlg());
        } else {
            tariff.setFlag("");
        }

        // monto becomes the amount as is, with no null fallback, unlike flag and code.
        tariff.setAmount(item.getMonto());

        if (item.getCodCerti() != null) {
            tariff.setCodeCertificate(item.getCodCerti());
        } else {
            tariff.setCodeCertificate("");
        }

        return tariff;
    }
}
