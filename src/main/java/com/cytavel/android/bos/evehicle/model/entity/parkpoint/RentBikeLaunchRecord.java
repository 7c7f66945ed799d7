/*
 * Holds a double total and a list of launch record entries, each carrying a guid, batch id, bike
 * number, long launch count, operator name, name and operation time. The getters return the fields
 * unchanged with no null guard, so a list that was never set comes back as null and callers
 * iterating it need a check. The list is bound through a Jackson 1 annotation on the field.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class RentBikeLaunchRecord {

    private double total;
    /**
     * Binds the JSON key with this exact spelling, a lower-case t followed by a capital R, which
     * the accessor names getTRentBikeLaunchRecordRespList and setTRentBikeLaunchRecordRespList do
     * not spell out.
     */
    @JsonProperty("tRentBikeLaunchRecordRespList")
    private List<TRentBikeLaunchRecordRespListBean> tRentBikeLaunchRecordRespList;

    public List<TRentBikeLaunchRecordRespListBean> getTRentBikeLaunchRecordRespList() {
        return tRentBikeLaunchRecordRespList;
    }

    public double getTotal() {
        return total;
    }

    public void setTRentBikeLaunchRecordRespList(List<TRentBikeLaunchRecordRespListBean> tRentBikeLaunchRecordRespList) {
        this.tRentBikeLaunchRecordRespList = tRentBikeLaunchRecordRespList;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * One list entry; launchNum is a long defaulting to 0 and the string fields stay null unless
     * set.
     */
    public static class TRentBikeLaunchRecordRespListBean {

        private String guid;
        private long launchNum;
        private String operateTime;
        private String operatorName;
        private String name;
        private String batchId;
        private String bikeNo;

        public String getBatchId() {
            return batchId;
        }

        public String getBikeNo() {
            return bikeNo;
        }

        public String getGuid() {
            return guid;
        }

        public long getLaunchNum() {
            return launchNum;
        }

        public String getName() {
            return name;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setLaunchNum(long launchNum) {
            this.launchNum = launchNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }
    }
}
