/*
 * Serializable page of handover details: data holds BoxInfoDetailBean entries, each of which holds
 * BatteryInfoDetailBean entries, alongside four paging integers. Both nested beans extend
 * CommonBean and share its int type field, so both can be handled through that common base type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;
import java.util.List;

public class HandOverOrderDetailBean implements Serializable {
    private List<BoxInfoDetailBean> data;
    /**
     * Paging fields are plain ints that default to 0. Nothing here checks that pageNum stays
     * within pageCount or that the size of data matches pageSize.
     */
    private int pageCount;
    private int pageNum;
    private int pageSize;
    private int recordsCount;

    /**
     * Battery-level entry. Its bindStatus is an int whose values are not defined in this code, and
     * it defaults to 0.
     */
    public static class BatteryInfoDetailBean extends CommonBean{
        private String batteryNo;
        private int bindStatus;
        private String companyNo;

        public String getBatteryNo() {
            return batteryNo;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public void setBatteryNo(String batteryNo) {
            this.batteryNo = batteryNo;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }
    }

    /**
     * Box-level entry whose batteryInfoList holds the BatteryInfoDetailBean children. The list is
     * null until set, and the setter keeps the caller's instance.
     */
    public static class BoxInfoDetailBean extends CommonBean{
        private List<BatteryInfoDetailBean> batteryInfoList;
        private String boxNo;
        private String generation;

        public List<BatteryInfoDetailBean> getBatteryInfoList() {
            return batteryInfoList;
        }

        public String getBoxNo() {
            return boxNo;
        }

        public String getGeneration() {
            return generation;
        }

        public void setBatteryInfoList(List<BatteryInfoDetailBean> batteryInfoList) {
            this.batteryInfoList = batteryInfoList;
        }

        public void setBoxNo(String boxNo) {
            this.boxNo = boxNo;
        }

        public void setGeneration(String generation) {
            this.generation = generation;
        }
    }

    public List<BoxInfoDetailBean> getData() {
        return data;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRecordsCount() {
        return recordsCount;
    }

    public void setData(List<BoxInfoDetailBean> data) {
        this.data = data;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecordsCount(int recordsCount) {
        this.recordsCount = recordsCount;
    }

    /**
     * Declared after its subclasses, which Java allows for nested static classes. Its Serializable
     * makes both subclasses serializable, since the outer class's interface does not carry over to
     * nested classes.
     */
    public static class CommonBean implements Serializable{
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
