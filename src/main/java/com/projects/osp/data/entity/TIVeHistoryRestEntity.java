package com.projects.osp.data.entity;

import com.domain.model.IxmeRixHistory;
import java.util.List;

public class TIVeHistoryRestEntity {
    private List<IxmeRixHistory> tiveList;

    public List<IxmeRixHistory> getTiveList() {
        return tiveList;
    }

    public void setTiveList(List<IxmeRixHistory> tiveList) {
        this.tiveList = tiveList;
    }
}
