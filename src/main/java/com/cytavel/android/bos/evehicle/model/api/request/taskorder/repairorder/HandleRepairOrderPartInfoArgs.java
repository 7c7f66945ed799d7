/*
 * Flat argument object for one repaired part, filled from a HandleRepairOrderPartInfo and used as
 * an element of HandleRepairOrderRequest's component list. It has no equals or hashCode of its
 * own, so two instances holding the same values are still unequal objects.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPartInfo;

import java.util.List;

public class HandleRepairOrderPartInfoArgs {

    /**
     * 部件id
     */
    private String componentId;

    /**
     * 故障描述
     */
    private int brokenType;

    /**
     * 维修方式
     */
    private int fixType;

    /**
     * 维修前照片
     */
    private List<String> beforeFixingPics;

    /**
     * 维修后照片
     */
    private List<String> afterFixingPics;

    /**
     * 维修备注
     */
    private String remark;

    /**
     * Reads the part's guid into componentId and takes the other five values under matching names;
     * the two picture lists are assigned as the getters return them, with no copy made in this
     * constructor. A null info throws NullPointerException at the first getter call.
     */
    public HandleRepairOrderPartInfoArgs(HandleRepairOrderPartInfo info) {
        componentId = info.getGuid();
        brokenType = info.getBrokenType();
        fixType = info.getFixType();
        beforeFixingPics = info.getBeforeFixingPics();
        afterFixingPics = info.getAfterFixingPics();
        remark = info.getRemark();
    }

    public List<String> getAfterFixingPics() {
        return afterFixingPics;
    }

    public List<String> getBeforeFixingPics() {
        return beforeFixingPics;
    }

    public int getBrokenType() {
        return brokenType;
    }

    public String getComponentId() {
        return componentId;
    }

    public int getFixType() {
        return fixType;
    }

    public String getRemark() {
        return remark;
    }

    public void setAfterFixingPics(List<String> afterFixingPics) {
        this.afterFixingPics = afterFixingPics;
    }

    public void setBeforeFixingPics(List<String> beforeFixingPics) {
        this.beforeFixingPics = beforeFixingPics;
    }

    public void setBrokenType(int brokenType) {
        this.brokenType = brokenType;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setFixType(int fixType) {
        this.fixType = fixType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
