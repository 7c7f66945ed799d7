/*
 * Serializable summary of one order: its number, its battery, box and lose totals, and two views
 * of its contents. batteryGenerationList nests generation, box and battery through
 * BatteryGenerationBean, BatteryBoxInfoBean and BatteryInfoBean. orderBindRelayBoxInfoList gives
 * per-generation counts through the nested OrderBindInfoBean. Nothing here keeps the totals
 * consistent with either list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {
    private int batteryAmount;
    private List<BatteryGenerationBean> batteryGenerationList;
    private int boxTotal;
    private int loseAmount;
    /**
     * Holds per-generation count summaries; HandOverOrderBean.boxInfoList reuses the same nested
     * element type.
     */
    private List<OrderBindInfoBean> orderBindRelayBoxInfoList;
    private String orderNo;

    /**
     * Static, so it can be created and deserialized without an OrderInfoBean instance. It declares
     * its own Serializable because nested classes do not inherit the outer class's interfaces.
     */
    public static class OrderBindInfoBean implements Serializable {
        /**
         * Same four fields as OrderSkuReqBean, but they are separate types and no conversion
         * between them appears here.
         */
        private int batteryAmount;
        private int boxAmount;
        private String generation;
        private int loseAmount;

        public int getBatteryAmount() {
            return batteryAmount;
        }

        public int getBoxAmount() {
            return boxAmount;
        }

        public String getGeneration() {
            return generation;
        }

        public int getLoseAmount() {
            return loseAmount;
        }

        public void setBatteryAmount(int batteryAmount) {
            this.batteryAmount = batteryAmount;
        }

        public void setBoxAmount(int boxAmount) {
            this.boxAmount = boxAmount;
        }

        public void setGeneration(String generation) {
            this.generation = generation;
        }

        public void setLoseAmount(int loseAmount) {
            this.loseAmount = loseAmount;
        }
    }

    public int getBatteryAmount() {
        return batteryAmount;
    }

    public List<BatteryGenerationBean> getBatteryGenerationList() {
        return batteryGenerationList;
    }

    public int getBoxTotal() {
        return boxTotal;
    }

    public int getLoseAmount() {
        return loseAmount;
    }

    public List<OrderBindInfoBean> getOrderBindRelayBoxInfoList() {
        return orderBindRelayBoxInfoList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setBatteryAmount(int batteryAmount) {
        this.batteryAmount = batteryAmount;
    }

    public void setBatteryGenerationList(List<BatteryGenerationBean> batteryGenerationList) {
        this.batteryGenerationList = batteryGenerationList;
    }

    public void setBoxTotal(int boxTotal) {
        this.boxTotal = boxTotal;
    }

    public void setLoseAmount(int loseAmount) {
        this.loseAmount = loseAmount;
    }

    public void setOrderBindRelayBoxInfoList(List<OrderBindInfoBean> orderBindRelayBoxInfoList) {
        this.orderBindRelayBoxInfoList = orderBindRelayBoxInfoList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
