/*
 * Holds two battery counts read from JSON, a total amount and a scanned amount, ignoring any other
 * fields.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class GetDeliveryBatteryListModel {
    private int totalBatteryAmount;
    private int scandBatteryAmount;
}
