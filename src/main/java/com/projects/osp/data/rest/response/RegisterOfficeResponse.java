/*
 * Extends BaseResponse with a list of register office entities; the list has no initial value, so
 * it reads as null until the setter is called.
 */
package com.projects.osp.data.rest.response;

import com.projects.osp.data.entity.RegisterOfficeEntity;

import java.util.List;

public class RegisterOfficeResponse extends BaseResponse {
    private List<RegisterOfficeEntity> listOficinaRegistralResult;

    public List<RegisterOfficeEntity> getListOficinaRegistralResult() {
        return listOficinaRegistralResult;
    }

    public void setListOficinaRegistralResult(List<RegisterOfficeEntity> listOficinaRegistralResult) {
        this.listOficinaRegistralResult = listOficinaRegistralResult;
    }
}
