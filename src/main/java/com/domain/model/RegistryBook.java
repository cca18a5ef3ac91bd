package com.domain.model;

import java.io.Serializable;

public class RegistryBook implements Serializable {
    private String codeBook;
    private String nameBook;
    private String areaRegId;
    private String groupAreaBook;

    public RegistryBook() {
    }

    public RegistryBook(String nameBook) {
        this.nameBook = nameBook;
    }

    /**
     * Spinners show a book by its name; the first row of a list is a book with only a name and no code.
     */
    @Override
    public String toString() {
        return nameBook;
    }

    public String getCodeBook() {
        return codeBook;
    }

    public void setCodeBook(String codeBook) {
        this.codeBook = codeBook;
    }

    public String getNameBook() {
        return nameBook;
    }

    public void setNameBook(String nameBook) {
        this.nameBook = nameBook;
    }

    public String getAreaRegId() {
        return areaRegId;
    }

    public void setAreaRegId(String areaRegId) {
        this.areaRegId = areaRegId;
    }

    public String getGroupAreaBook() {
        return groupAreaBook;
    }

    public void setGroupAreaBook(String groupAreaBook) {
        this.groupAreaBook = groupAreaBook;
    }
}
