/*
 * Response to a repair order bike check that keeps its own typed data field alongside ApiResponse.
 * It adds the order id, type and a bike number supplied by the caller, and makes both setData
 * overloads and getData meet on that typed field.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeRentInfo;

import org.codehaus.jackson.annotate.JsonIgnore;

public class RepairOrderCheckBikeResponse extends ApiResponse implements BikeCode {
    /**
     * Excluded from JSON binding, so it stays null until a caller sets it with setBikeNo;
     * getBikeNo then returns that value.
     */
    @JsonIgnore
    private String bikeNo;
    /**
     * This field is the one every getData and setData path here reads or writes.
     */
    private EvehicleCaptureBikeRentInfo data;
    private String orderId;
    private int type;

    @Override
    public String getBikeNo() {
        return bikeNo;
    }

    public EvehicleCaptureBikeRentInfo getBikeData() {
        return data;
    }

    /**
     * Delegates to getBikeData, so the inherited getData and getBikeData always return the same
     * object.
     */
    @Override
    public EvehicleCaptureBikeRentInfo getData() {
        return getBikeData();
    }

    public String getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setData(EvehicleCaptureBikeRentInfo data) {
        this.data = data;
    }

    /**
     * Raw-typed override of the base setter. Any non-null value that is not
     * EvehicleCaptureBikeRentInfo throws ClassCastException, while null passes through.
     */
    @Override
    public void setData(Object data) {
        setData((EvehicleCaptureBikeRentInfo) data);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
