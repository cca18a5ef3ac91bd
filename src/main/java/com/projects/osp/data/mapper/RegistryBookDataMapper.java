/*
 * Maps RegistryBookEntity records into RegistryBook domain objects, either one at a time or as a
 * list in input order. Four text fields are each set to "" when the entity holds null. On the way
 * codLibro becomes codeBook, nomLibro becomes nameBook and grupoLibroArea becomes groupAreaBook,
 * while areaRegId keeps its name.
 */
package com.projects.osp.data.mapper;

import com.domain.model.RegistryBook;
import com.projects.osp.data.entity.RegistryBookEntity;

import java.util.ArrayList;
import java.util.List;

public class RegistryBookDataMapper {

    public RegistryBookDataMapper() {}

    public List<RegistryBook> transformToRegistryBookEntityList(List<RegistryBookEntity> registryBookEntities){
        List<RegistryBook> registryBooks = new ArrayList<>();

        // A null list yields an empty list rather than null.
        if (registryBookEntities == null ){
            return registryBooks;
        }

        // Each element passes through transform in order, so the output has exactly one book per
        // entity.
        for (RegistryBookEntity registryBookEntity : registryBookEntities){
            RegistryBook registryBook = transform(registryBookEntity);
            registryBooks.add(registryBook);
        }


        return registryBooks;
    }

    public RegistryBook transform(RegistryBookEntity registryBookEntity){


        RegistryBook registryBook = new RegistryBook();

        if (registryBookEntity.getCodLibro() != null) {
            registryBook.setCodeBook(registryBookEntity.getCodLibro());
        } else {
            registryBook.setCodeBook("");
        }

        if (registryBookEntity.getNomLibro() != null) {
            registryBook.setNameBook(registryBookEntity.getNomLibro());
        } else {
            registryBook.setNameBook("");
        }

        // The area-registry id is kept as a string, with "" for a missing value, the same as in
        // LegalRegistrationDataMapper.
        if (registryBookEntity.getAreaRegId() != null) {
            registryBook.setAreaRegId(registryBookEntity.getAreaRegId());
        } else {
            registryBook.setAreaRegId("");
        }

        // The entity's grupoLibroArea is stored under groupAreaBook, whereas
        // AreaRegistryDataMapper keeps the name grupoLibroArea for its own field.
        if (registryBookEntity.getGrupoLibroArea() != null) {
            registryBook.setGroupAreaBook(registryBookEntity.getGrupoLibroArea());
        } else {
            registryBook.setGroupAreaBook("");
        }

        return registryBook;
    }
}
