/*
 * Builds a NewUser domain model from a NewUserEntity, renaming fields to their English-named
 * setters and replacing each null value with an empty string; a null entity gives an empty
 * NewUser. The mapper keeps no state, so one instance can serve any number of calls.
 */
package com.projects.osp.data.mapper;

import com.domain.model.NewUser;
import com.projects.osp.data.entity.NewUserEntity;

public class UserDataMapper {

    public NewUser transformNewUserToUserEntity(NewUserEntity item) {
        NewUser newUser = new NewUser();
        if (item == null) {
            return newUser;
        }

        if (item.getIdUser() != null) {
            newUser.setIdUser(item.getIdUser());
        } else {
            newUser.setIdUser("");
        }

        if (item.getEmail() != null) {
            newUser.setEmail(item.getEmail());
        } else {
            newUser.setEmail("");
        }

        // sexo, tipoDoc and nroDoc are copied as text without any check of their codes or format.
        if (item.getSexo() != null) {
            newUser.setSex(item.getSexo());
        } else {
            newUser.setSex("");
        }

        if (item.getTipoDoc() != null) {
            newUser.setTypeDocument(item.getTipoDoc());
        } else {
            newUser.setTypeDocument("");
        }

        if (item.getNroDoc() != null) {
            newUser.setNumberDocument(item.getNroDoc());
        } else {
            newUser.setNumberDocument("");
        }

        // nombres, priApe and segApe map to names, lastName and motherLastName respectively.
        if (item.getNombres() != null) {
            newUser.setNames(item.getNombres());
        } else {
            newUser.setNames("");
        }

        if (item.getPriApe() != null) {
            newUser.setLastName(item.getPriApe());
        } else {
            newUser.setLastName("");
        }

        if (item.getSegApe() != null) {
            newUser.setMotherLastName(item.getSegApe());
        } else {
            newUser.setMotherLastName("");
        }

        // fecNac is copied as text, not parsed, and a missing one becomes empty rather than a
        // default date.
        if (item.getFecNac() != null) {
            newUser.setBirthDate(item.getFecNac());
        } else {
            newUser.setBirthDate("");
        }

        // userPhoto is stored in the image field exactly as received.
        if (item.getUserPhoto() != null) {
            newUser.setImage(item.getUserPhoto());
        } else {
            newUser.setImage("");
        }

        if (item.getNroCelular() != null) {
            newUser.setCellPhoneNumber(item.getNroCelular());
        } else {
            newUser.setCellPhoneNumber("");
        }
        return newUser;
    }
}
