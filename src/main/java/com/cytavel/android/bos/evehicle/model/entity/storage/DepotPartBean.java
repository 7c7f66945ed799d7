/*
 * Holds a depot's part listing: component records, a part-type count and a total piece count. It
 * exposes them through IDepotBikeOrPartInfo in the same way as the bike listing. The interface
 * methods map onto the bean fields: getDataList and setDataList to componentList, getTotalNum to
 * totalCounts, and getObjTypeNum to totalTypes. Each nested record also satisfies IDepotPartInfo,
 * so it can be handed to code that only knows that interface.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import java.util.List;

public class DepotPartBean implements IDepotBikeOrPartInfo<DepotPartBean.PartListDetailListBean> {


    /**
     * Reported through getObjTypeNum and getTotalNum respectively. Both default to 0 when the
     * source omits them.
     */
    private long totalTypes;
    private long totalCounts;
    /**
     * Null until set. getComponentList and getDataList return this same reference.
     */
    private List<PartListDetailListBean> componentList;

    /**
     * 配件模型
     */
    public static class PartListDetailListBean implements IDepotPartInfo {


        /**
         * Every field is a String defaulting to "", including componentNums. A quantity is
         * therefore held as text, and callers must parse it themselves before doing arithmetic.
         */
        private String componentId = "";
        private String componentNo = "";
        private String componentName = "";
        private String componentTypeId = "";
        private String componentTypeName = "";
        private String componentNums = "";


        @Override
        public String getComponentId() {
            return componentId;
        }

        public void setComponentId(String componentId) {
            this.componentId = componentId;
        }

        @Override
        public String getComponentNo() {
            return componentNo;
        }

        public void setComponentNo(String componentNo) {
            this.componentNo = componentNo;
        }

        @Override
        public String getComponentName() {
            return componentName;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        @Override
        public String getComponentTypeId() {
            return componentTypeId;
        }

        public void setComponentTypeId(String componentTypeId) {
            this.componentTypeId = componentTypeId;
        }

        @Override
        public String getComponentTypeName() {
            return componentTypeName;
        }

        public void setComponentTypeName(String componentTypeName) {
            this.componentTypeName = componentTypeName;
        }

        @Override
        public String getComponentNums() {
            return componentNums;
        }

        public void setComponentNums(String componentNums) {
            this.componentNums = componentNums;
        }

        /**
         * Answers true unconditionally. This is the flag IDepotPartInfo exposes for telling this
         * kind of record apart.
         */
        @Override
        public boolean isStoragePartInfo() {
            return true;
        }
    }

    public long getTotalTypes() {
        return totalTypes;
    }

    public void setTotalTypes(long totalTypes) {
        this.totalTypes = totalTypes;
    }

    public long getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(long totalCounts) {
        this.totalCounts = totalCounts;
    }

    public List<PartListDetailListBean> getComponentList() {
        return componentList;
    }

    public void setComponentList(List<PartListDetailListBean> componentList) {
        this.componentList = componentList;
    }


    @Override
    public List<PartListDetailListBean> getDataList() {
        return componentList;
    }

    /**
     * The interface total is the piece count. For example, totalCounts 25 over totalTypes 4 gives
     * getTotalNum 25 and getObjTypeNum 4.
     */
    @Override
    public long getTotalNum() {
        return totalCounts;
    }

    @Override
    public long getObjTypeNum() {
        return totalTypes;
    }

    /**
     * Writes the same field as setComponentList.
     */
    @Override
    public void setDataList(List<PartListDetailListBean> componentList) {
        this.componentList = componentList;
    }
}
