package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import lombok.Data;

/**
 * 蓝牙验车-附近车辆
 */
@Data
public class MopedBluetoothCheckNearbyVehicleResult {

    /**
     * 车辆编号
     */
    private String bikeNo;

    /**
     * 型号
     */
    private String size;
}
