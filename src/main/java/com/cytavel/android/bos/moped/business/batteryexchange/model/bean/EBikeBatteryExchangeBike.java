/*
 * Lombok @Data bean holding one bike's number, electric value and string tags.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import java.util.List;

import lombok.Data;

@Data
public class EBikeBatteryExchangeBike {
    private String bikeNo;
    private int electric;
    private List<String> tags;
}
