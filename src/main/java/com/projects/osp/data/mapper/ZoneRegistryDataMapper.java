/*
 * Maps zone registry entities to domain ZoneRegistry objects one at a time, with the list method
 * passing each element to transform.
 */
package com.projects.osp.data.mapper;

import com.domain.model.ZoneRegistry;
import com.projects.osp.data.entity.ZoneRegistryEntity;

import java.util.ArrayList;
import java.util.List;

public class ZoneRegistryDataMapper {
    /**
     * A null list yields an empty list; otherwise the output matches the input in order and size.
     */
    public List<ZoneRegistry> transformToZoneRegistryList(List<ZoneRegistryEntity> list) {
        List<ZoneRegistry> entitys = new ArrayList<>();
        if (list == null)
            return entitys;

        for (ZoneRegistryEntity entity : list) {
            entitys.add(transform(entity));
        }

        return entitys;
    }

    /**
     * Never returns null: a null entity yields a new ZoneRegistry whose fields this method leaves
     * unset, and a missing name or registry id becomes an empty string.
     */
    public ZoneRegistry transform(ZoneRegistryEntity entity) {
        ZoneRegistry _entity = new ZoneRegistry();
        if (entity == null)
            return _entity;

        if (entity.getNombre() != null)
            _entity.setNombre(entity.getNombre());
        else
            _entity.setNombre("");

        if (entity.getRegPubId() != null)
            _entity.setRegPubId(entity.getRegPubId());
        else
            _entity.setRegPubId("");

        return _entity;
    }
}
