/*
 * Holds the renter's name, phone and rental start and end times for a repair order's detail view,
 * as plain strings with getters and setters and no parsing or checks.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;

/**
 * 修车单详情 -->用户详细信息
 */

public class FixOrderDetailRenterInfo {
    private String renterName;
    @Decrypt
    private String renterPhone;
    private String rentStartTime;
    private String rentEndTime;

    public String getRentEndTime() {
        return rentEndTime;
    }

    public String getRentStartTime() {
        return rentStartTime;
    }

    public String getRenterName() {
        return renterName;
    }

    public String getRenterPhone() {
        return renterPhone;
    }

    public void setRentEndTime(String rentEndTime) {
        this.rentEndTime = rentEndTime;
    }

    public void setRentStartTime(String rentStartTime) {
        this.rentStartTime = rentStartTime;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public void setRenterPhone(String renterPhone) {
        this.renterPhone = renterPhone;
    }
}
