/*
 * Wraps a list of PositionsInfoBean entries; the list stays null until setPositionsInfo stores the
 * given reference.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

import java.util.List;

public class DispatchOrderQueryBean {
    
    private List<PositionsInfoBean> positionsInfo;

    public List<PositionsInfoBean> getPositionsInfo() {
        return positionsInfo;
    }

    public void setPositionsInfo(List<PositionsInfoBean> positionsInfo) {
        this.positionsInfo = positionsInfo;
    }
}
