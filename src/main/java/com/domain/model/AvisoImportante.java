/*
 * Holds one notice as plain strings, with public fields plus matching getters and setters. Nothing
 * is parsed or checked, so Order and the popup values stay text, and every field reads null until
 * assigned.
 */
package com.domain.model;

public class AvisoImportante {
    /**
     * The only field starting in lowercase; its setter needs this. because the parameter has the
     * same name, while the other setters' parameters differ from their fields only in case.
     */
    public String imageBase;
    public String Description;
    public String Id;
    public String Image;
    /**
     * Held as a String, so comparing two values as text puts "10" before "9"; numeric ordering
     * needs a parse first.
     */
    public String Order;
    /**
     * The three popup values are separate strings with no link between them; setting one leaves
     * the others untouched.
     */
    public String ShowPopup;
    public String ShowPopupInAndroid;
    public String ShowPopupInIOS;
    public String Tittle;
    public String Url;

    public String getShowPopup() {
        return ShowPopup;
    }

    public void setShowPopup(String showPopup) {
        ShowPopup = showPopup;
    }

    public String getImageBase() {
        return imageBase;
    }

    public void setImageBase(String imageBase) {
        this.imageBase = imageBase;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getOrder() {
        return Order;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public String getTittle() {
        return Tittle;
    }

    public void setTittle(String tittle) {
        Tittle = tittle;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getShowPopupInAndroid() {
        return ShowPopupInAndroid;
    }

    public void setShowPopupInAndroid(String showPopupInAndroid) {
        ShowPopupInAndroid = showPopupInAndroid;
    }

    public String getShowPopupInIOS() {
        return ShowPopupInIOS;
    }

    public void setShowPopupInIOS(String showPopupInIOS) {
        ShowPopupInIOS = showPopupInIOS;
    }
}
