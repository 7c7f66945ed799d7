/*
 * Holds a depot's bike listing, which is a list of per-bike records plus two counts. It exposes
 * that listing through IDepotBikeOrPartInfo, so shared code can treat bikes and parts the same
 * way. getDataList and setDataList work on the same field as getBikeListDetailList and
 * setBikeListDetailList. getTotalNum returns total and getObjTypeNum returns bikeNum. The nested
 * class is a plain per-bike record with no logic.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import java.util.List;

public class DepotBikeBean implements IDepotBikeOrPartInfo<DepotBikeBean.BikeListDetailListBean> {


    /**
     * Null until set. getDataList and getBikeListDetailList both return this same list reference.
     */
    private List<BikeListDetailListBean> bikeListDetailList;
    /**
     * bikeNum is reported as the type count through getObjTypeNum, and total as the overall count
     * through getTotalNum. Both default to 0.
     */
    private long bikeNum;
    private long total;

    /**
     * 单车模型
     */
    public static class BikeListDetailListBean {

        /**
         * The String fields start as "" so an unset value reads as empty rather than null. A
         * setter that is passed null still stores null.
         */
        private String bikeNo = "";
        private boolean isTmall;
        private String spec = "";
        private String batteryPercent = "";
        private String wirelessBatteryPercent = "";
        private String operateTime = "";
        /**
         * The two low-power flags are stored apart from the percent strings. Nothing in this class
         * derives one from the other, and both default to false.
         */
        private boolean batteryLowElectricity;
        private boolean wirelessLowElectricity;

        public String getBatteryPercent() {
            return batteryPercent;
        }

        public void setBatteryPercent(String batteryPercent) {
            this.batteryPercent = batteryPercent;
        }

        public boolean isBatteryLowElectricity() {
            return batteryLowElectricity;
        }

        public void setBatteryLowElectricity(boolean batteryLowElectricity) {
            this.batteryLowElectricity = batteryLowElectricity;
        }

        public boolean isWirelessLowElectricity() {
            return wirelessLowElectricity;
        }

        public void setWirelessLowElectricity(boolean wirelessLowElectricity) {
            this.wirelessLowElectricity = wirelessLowElectricity;
        }

        public String getWirelessBatteryPercent() {
            return wirelessBatteryPercent;
        }

        public void setWirelessBatteryPercent(String wirelessBatteryPercent) {
            this.wirelessBatteryPercent = wirelessBatteryPercent;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getBikeNo() {
            return bikeNo;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }


        public boolean getIsTmall() {
            return isTmall;
        }

        public void setIsTmall(boolean isTmall) {
            this.isTmall = isTmall;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }
    }

    public List<BikeListDetailListBean> getBikeListDetailList() {
        return bikeListDetailList;
    }

    public void setBikeListDetailList(List<BikeListDetailListBean> bikeListDetailList) {
        this.bikeListDetailList = bikeListDetailList;
    }

    public long getBikeNum() {
        return bikeNum;
    }

    public void setBikeNum(long bikeNum) {
        this.bikeNum = bikeNum;
    }

    /**
     * Widens the long total to a double. getTotalNum returns the same value as a long.
     */
    public double getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }


    /**
     * Interface view that returns the same list as getBikeListDetailList.
     */
    @Override
    public List<BikeListDetailListBean> getDataList() {
        return bikeListDetailList;
    }

    /**
     * Maps the interface's total count onto total. For example, total 40 and bikeNum 3 give
     * getTotalNum 40 and getObjTypeNum 3.
     */
    @Override
    public long getTotalNum() {
        return total;
    }

    @Override
    public long getObjTypeNum() {
        return bikeNum;
    }

    /**
     * Replaces the same list reference as setBikeListDetailList, so either setter affects both
     * getters.
     */
    @Override
    public void setDataList(List<BikeListDetailListBean> bikeListDetailList) {

        this.bikeListDetailList = bikeListDetailList;

    }
}
