/*
 * Converts UbigeoEntity objects holding the dpto, prov and dist ids and names into Ubigeo models,
 * singly or as a list that keeps the input's order and size. A null list gives an empty list, a
 * null entry gives an empty Ubigeo, and any null field becomes an empty string.
 */
package com.projects.osp.data.mapper;

import com.domain.model.Ubigeo;
import com.projects.osp.data.entity.UbigeoEntity;

import java.util.ArrayList;
import java.util.List;

public class UbigeoDataMapper {

    public List<Ubigeo> transformToUbigeoList(List<UbigeoEntity> list) {
        List<Ubigeo> ubigeos = new ArrayList<>();
        if (list == null) {
            return ubigeos;
        }

        for (UbigeoEntity entity : list) {
            ubigeos.add(transform(entity));
        }
        return ubigeos;
    }

    public Ubigeo transform(UbigeoEntity item) {
        Ubigeo ubigeo = new Ubigeo();
        if (item == null) {
            return ubigeo;
        }

        // Ids and names are copied independently, so a distId may be present while nomDist is
        // empty; nothing here checks that the ids belong together.
        if (item.getDistId() != null) {
            ubigeo.setDistId(item.getDistId());
        } else {
            ubigeo.setDistId("");
        }

        if (item.getDptoId() != null) {
            ubigeo.setDptoId(item.getDptoId());
        } else {
            ubigeo.setDptoId("");
        }

        if (item.getNomDist() != null) {
            ubigeo.setNomDist(item.getNomDist());
        } else {
            ubigeo.setNomDist("");
        }

        if (item.getNomDpto() != null) {
            ubigeo.setNomDpto(item.getNomDpto());
        } else {
            ubigeo.setNomDpto("");
        }

        if (item.getNomProv() != null) {
            ubigeo.setNomProv(item.getNomProv());
        } else {
            ubigeo.setNomProv("");
        }

        if (item.getProvId() != null) {
            ubigeo.setProvId(item.getProvId());
        } else {
            ubigeo.setProvId("");
        }

        return ubigeo;
    }
}
