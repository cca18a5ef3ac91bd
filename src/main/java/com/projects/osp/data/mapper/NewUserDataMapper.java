/*
 * Builds the domain NewUser from a NewUserEntity by copying fifteen text fields, storing an empty
 * string in place of any null, so every field of a populated result is a non-null string. Several
 * fields are renamed on the way: sexo to sex, tipoDoc to typeDocument, nroDoc to numberDocument,
 * nombres to names, priApe to lastName, segApe to motherLastName, fecNac to birthDate, userPhoto
 * to image and nroCelular to cellPhoneNumber. The remaining ids and codValidacion keep their
 * names.
 */
package com.projects.osp.data.mapper;

import com.domain.model.NewUser;
import com.projects.osp.data.entity.NewUserEntity;

public class NewUserDataMapper {

    public NewUserDataMapper() {}

    public NewUser transformToUserEntity(NewUserEntity newUserEntity){
        NewUser user = new NewUser();

        // A null entity yields an empty NewUser whose fields keep their constructor values, not
        // the "" defaults set below.
        if (newUserEntity == null ){
            return user;
        }

        if (newUserEntity.getIdUser() != null){
            user.setIdUser(newUserEntity.getIdUser());
        } else {
            user.setIdUser("");
        }

        if (newUserEntity.getEmail() != null){
            user.setEmail(newUserEntity.getEmail());
        } else {
            user.setEmail("");
        }

        if (newUserEntity.getSexo() != null){
            user.setSex(newUserEntity.getSexo());
        } else {
            user.setSex("");
        }

        if (newUserEntity.getTipoDoc() != null){
            user.setTypeDocument(newUserEntity.getTipoDoc());
        } else {
            user.setTypeDocument("");
        }

        if (newUserEntity.getNroDoc() != null){
            user.setNumberDocument(newUserEntity.getNroDoc());
        } else {
            user.setNumberDocument("");
        }

        if (newUserEntity.getNombres() != null){
            user.setNames(newUserEntity.getNombres());
        } else {
            user.setNames("");
        }

        if (newUserEntity.getPriApe() != null){
            user.setLastName(newUserEntity.getPriApe());
        } else {
            user.setLastName("");
        }

        if (newUserEntity.getSegApe() != null){
            user.setMotherLastName(newUserEntity.getSegApe());
        } else {
            user.setMotherLastName("");
        }

        // The birth date stays text, with no parsing, so any format the entity holds passes
        // through as is.
        if (newUserEntity.getFecNac() != null){
            user.setBirthDate(newUserEntity.getFecNac());
        } else {
            user.setBirthDate("");
        }

        // The photo value is copied as a plain string; nothing is decoded or loaded here.
        if (newUserEntity.getUserPhoto() != null){
            user.setImage(newUserEntity.getUserPhoto());
        } else {
            user.setImage("");
        }

        if (newUserEntity.getNroCelular() != null){
            user.setCellPhoneNumber(newUserEntity.getNroCelular());
        } else {
            user.setCellPhoneNumber("");
        }

        // The session id, key id, device id and validation code ride along with the profile data
        // under the same null-to-empty rule.
        if (newUserEntity.getUserSessionId() != null) {
            user.setUserSessionId(newUserEntity.getUserSessionId());
        } else {
            user.setUserSessionId("");
        }


        if (newUserEntity.getUserKeyId() != null) {
            user.setUserKeyId(newUserEntity.getUserKeyId());
        } else {
            user.setUserKeyId("");
        }

        if (newUserEntity.getIdUserDevice() != null) {
            user.setIdUserDevice(newUserEntity.getIdUserDevice());
        } else {
            user.setIdUserDevice("");
        }

        if (newUserEntity.getCodValidacion() != null) {
            user.setCodValidacion(newUserEntity.getCodValidacion());
        } else {
            user.setCodValidacion("");
        }

        return user;
    }
}
