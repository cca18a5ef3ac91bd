/*
 * Maps AreaRegistryEntity records into AreaRegistry domain objects, either one at a time or as a
 * list; the list method calls transform on each element in input order.
 */
package com.projects.osp.data.mapper;

import com.domain.model.AreaRegistry;
import com.projects.osp.data.entity.AreaRegistryEntity;

import java.util.ArrayList;
import java.util.List;

public class AreaRegistryDataMapper {

    public AreaRegistryDataMapper() {}

    public List<AreaRegistry> transformToAreaRegistryList(List<AreaRegistryEntity> areaRegistryEntities){
        List<AreaRegistry> areaRegistries = new ArrayList<>();

        // A null input list yields an empty, mutable list rather than null.
        if (areaRegistryEntities == null ){
            return areaRegistries;
        }

        for (AreaRegistryEntity areaRegistryEntity : areaRegistryEntities){
            AreaRegistry areaRegistry = transform(areaRegistryEntity);
            areaRegistries.add(areaRegistry);
        }


        return areaRegistries;
    }

    public AreaRegistry transform(AreaRegistryEntity areaRegistryEntity){


        AreaRegistry areaRegistry = new AreaRegistry();


        // A null entity yields a default-constructed AreaRegistry instead of null, so the output
        // list keeps one entry per input element.
        if (areaRegistryEntity == null ){
            return areaRegistry;
        }

        // The book-area code and the amount are copied as they are, without the empty-string
        // fallback that the group field gets.
        areaRegistry.setCodLibroArea(areaRegistryEntity.getCodLibroArea());
        areaRegistry.setMonto(areaRegistryEntity.getMonto());

        if (areaRegistryEntity.getGrupoLibroArea() != null) {
            areaRegistry.setGrupoLibroArea(areaRegistryEntity.getGrupoLibroArea());
        } else {
            areaRegistry.setGrupoLibroArea("");
        }

        return areaRegistry;
    }
}
