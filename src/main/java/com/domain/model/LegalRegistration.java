package com.domain.model;

import java.io.Serializable;

public class LegalRegistration implements Serializable{
    private String areaRegId;
    private String name;
    private int idType;

    public LegalRegistration(){}

    public LegalRegistration(String areaRegId, String name,int idType){
        this.areaRegId= areaRegId;
        this.name = name;
        this.idType = idType;
    }

    /**
     * Overwrites idType when name exactly matches one of the four labels, e.g. "REGISTRO DE BIENES
     * MUEBLES" gives 6. Any other name returns the stored value. A null name also returns the
     * stored value.
     */
    public int getIdType() {
        if (name != null) switch (name){
            case "REGISTRO DE PROPIEDAD INMUEBLE":
                idType = 1;
                break;
            
            case "REGISTRO DE PERSONAS JURIDICAS":
                idType = 3;
                break;
            
            case "REGISTRO DE PERSONAS NATURALES":
                idType = 4;
                break;
            
            case "REGISTRO DE BIENES MUEBLES":
                idType = 6;
                break;
            
        }
        
        return idType;
    }

    /**
     * getIdType replaces this value whenever name matches a known label.
     */
    public void setIdType(int idType) {
        this.idType = idType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaRegId() {
        return areaRegId;
    }

    public void setAreaRegId(String areaRegId) {
        this.areaRegId = areaRegId;
    }


    @Override
    public String toString() {
        return name;
    }
}
