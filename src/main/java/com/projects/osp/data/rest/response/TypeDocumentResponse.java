/*
 * A list of document type entities under its own type, adding nothing.
 */
package com.projects.osp.data.rest.response;

import com.projects.osp.data.entity.TypeDocumentEntity;

import java.util.ArrayList;

public class TypeDocumentResponse extends ArrayList<TypeDocumentEntity> {

}
