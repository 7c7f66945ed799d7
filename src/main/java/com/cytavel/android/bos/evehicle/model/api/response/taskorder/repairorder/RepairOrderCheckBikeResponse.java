package com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeInfo2;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Extends the raw ApiResponse, so the typed data accessors below replace the generic ones.
 */
public class RepairOrderCheckBikeResponse extends ApiResponse implements BikeCode {
    /**
     * Excluded from JSON, so bikeNo only holds what client code sets through setBikeNo.
     */
    @JsonIgnore
    private String bikeNo;
    private EvehicleCaptureBikeInfo2 data;
    private String orderId;
    private int type;

    @Override
    public String getBikeNo() {
        return bikeNo;
    }

    public EvehicleCaptureBikeInfo2 getBikeData() {
        return data;
    }

    /**
     * Returns the same object as getBikeData.
     */
    @Override
    public EvehicleCaptureBikeInfo2 getData() {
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

    public void setData(EvehicleCaptureBikeInfo2 data) {
        this.data = data;
    }

    /**
     * Raw-typed override of the base setter. Any non-null value that is not
     * EvehicleCaptureBikeInfo2 throws ClassCastException, while null passes through.
     */
    @Override
    public void setData(Object data) {
        setData((EvehicleCaptureBikeInfo2) data);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
