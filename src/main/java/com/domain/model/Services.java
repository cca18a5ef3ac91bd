package com.domain.model;

import java.io.Serializable;

public class Services implements Serializable {
    private String areaRegId;
    private int id;
    private int certificateId;
    private String name;
    private int preOfic;
    private int codeGroupBookArea;
    private String typeCertificate;
    private String descriptionGroupsBookArea;

    public Services() {
    }

    public Services(String name) {
        this.name = name;
    }

    /**
     * Spinners show a service by its name; the first row of a list is a service with only a name.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getAreaRegId() {
        return areaRegId;
    }

    public void setAreaRegId(String areaRegId) {
        this.areaRegId = areaRegId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPreOfic() {
        return preOfic;
    }

    public void setPreOfic(int preOfic) {
        this.preOfic = preOfic;
    }

    public int getCodeGroupBookArea() {
        return codeGroupBookArea;
    }

    public void setCodeGroupBookArea(int codeGroupBookArea) {
        this.codeGroupBookArea = codeGroupBookArea;
    }

    public String getTypeCertificate() {
        return typeCertificate;
    }

    public void setTypeCertificate(String typeCertificate) {
        this.typeCertificate = typeCertificate;
    }

    public String getDescriptionGroupsBookArea() {
        return descriptionGroupsBookArea;
    }

    public void setDescriptionGroupsBookArea(String descriptionGroupsBookArea) {
        this.descriptionGroupsBookArea = descriptionGroupsBookArea;
    }
}
