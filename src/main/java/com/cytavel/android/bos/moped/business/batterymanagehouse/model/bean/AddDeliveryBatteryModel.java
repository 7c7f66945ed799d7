/*
 * JSON bean carrying a single selected-battery count, with Lombok accessors and unknown fields
 * ignored.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Data
public class AddDeliveryBatteryModel {
    /**
     * 已选电池数量
     */
    private int scandBatteryAmount;
}
