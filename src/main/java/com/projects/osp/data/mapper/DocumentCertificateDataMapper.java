/*
 * Converts DocumentCertificateEntity records into DocumentCertificate domain objects, each
 * carrying a type and a URL. It works either one by one or as a list, which is built by calling
 * transform on each element in input order.
 */
package com.projects.osp.data.mapper;

import com.domain.model.DocumentCertificate;
import com.projects.osp.data.entity.DocumentCertificateEntity;

import java.util.ArrayList;
import java.util.List;

public class DocumentCertificateDataMapper {

    public DocumentCertificateDataMapper() {}

    public List<DocumentCertificate> transformToDocumentCertificateList(List<DocumentCertificateEntity> documentCertificateEntities){
        List<DocumentCertificate> documentCertificates = new ArrayList<>();

        // A null list maps to an empty list, never to null.
        if (documentCertificateEntities == null ){
            return documentCertificates;
        }

        for (DocumentCertificateEntity documentCertificateEntity : documentCertificateEntities){
            DocumentCertificate documentCertificate = transform(documentCertificateEntity);
            documentCertificates.add(documentCertificate);
        }


        return documentCertificates;
    }

    public DocumentCertificate transform(DocumentCertificateEntity documentCertificateEntity){


        DocumentCertificate documentCertificate = new DocumentCertificate();


        // A null entity gives an instance whose type and URL are left untouched, not set to the
        // empty strings below, yet it still takes its slot in the list.
        if (documentCertificateEntity == null ){
            return documentCertificate;
        }

        // The entity's tipo becomes the domain type; a null becomes "" so the type can be compared
        // without a null check.
        if (documentCertificateEntity.getTipo() != null) {
            documentCertificate.setType(documentCertificateEntity.getTipo());
        } else {
            documentCertificate.setType("");
        }

        // The URL string is copied unchanged, with no validation or parsing here.
        if (documentCertificateEntity.getUrl() != null) {
            documentCertificate.setUrl(documentCertificateEntity.getUrl());
        } else {
            documentCertificate.setUrl("");
        }

        return documentCertificate;
    }
}
