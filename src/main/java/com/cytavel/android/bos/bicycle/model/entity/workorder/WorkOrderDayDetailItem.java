/*
 * Holds one row of a day's work-order detail: its time, bikeNo, aliasNo, validity and manageGuid,
 * with Lombok generating equals, hashCode and toString over those five fields.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class WorkOrderDayDetailItem {

    /**
     * Int codes for validity; ALL lies outside the per-item codes 0 to 2.
     */
    public interface ValidityNum {
        //全部的有效性
        int ALL = -1;
        //0未上报，1=有效；2=无效
        int NONE = 0;
        int VALID = 1;
        /**
         * These are ints while the validity field is a String, so matching the field to them needs
         * a conversion this class does not make.
         */
        int INVALID = 2;
    }
    //订单时间
    private long dateTime;
    //订单车辆车牌号
    private String bikeNo;
    //编号
    private String aliasNo;
    //有效性
    private String validity;
    private String manageGuid;

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getAliasNo() {
        return aliasNo;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getManageGuid() {
        return manageGuid;
    }

    public void setManageGuid(String manageGuid) {
        this.manageGuid = manageGuid;
    }
}
