/*
 * Holds the alert publicity entities under one property; the list starts empty, so a read before
 * any set returns no items instead of null.
 */
package com.projects.osp.data.rest.response;

import com.projects.osp.data.entity.AlertPublicityEntity;

import java.util.ArrayList;
import java.util.List;

public class AlertPublicityResponse {
    /**
     * Replaced wholesale by the setter, so a null passed there is what the getter returns
     * afterwards.
     */
    private List<AlertPublicityEntity> APGetOneDetailsResult = new ArrayList<>();

    public List<AlertPublicityEntity> getAPGetOneDetailsResult() {
        return APGetOneDetailsResult;
    }

    public void setAPGetOneDetailsResult(List<AlertPublicityEntity> APGetOneDetailsResult) {
        this.APGetOneDetailsResult = APGetOneDetailsResult;
    }
}
