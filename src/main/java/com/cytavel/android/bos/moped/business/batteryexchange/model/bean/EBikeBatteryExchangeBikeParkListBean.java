/*
 * Lombok bean for a parking spot: its name, address, coordinates and bikes.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EBikeBatteryExchangeBikeParkListBean {
    private List<EBikeBatteryExchangeBike> bikes;
    private String parkingName;
    private String address;
    private double lng;
    private double lat;
}
