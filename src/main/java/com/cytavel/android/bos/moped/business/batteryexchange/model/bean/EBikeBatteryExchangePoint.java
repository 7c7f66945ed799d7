/*
 * Lombok bean holding a latitude and longitude pair as strings.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import lombok.Data;

@Data
public class EBikeBatteryExchangePoint {
    private String lat;
    private String lng;
}
