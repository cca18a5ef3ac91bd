/*
 * Wraps one list of AvisoImportante that starts empty and is handed in and out by reference, so
 * changes made through the getter alter this holder.
 */
package com.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase modelo para guardar los avisos importantes.
 */
public class SaveNotice {

    private List<AvisoImportante> avisoImportanteList = new ArrayList<>();

    public List<AvisoImportante> getAvisoImportanteList() {
        return avisoImportanteList;
    }

    public void setAvisoImportanteList(List<AvisoImportante> avisoImportanteList) {
        this.avisoImportanteList = avisoImportanteList;
    }
}
