/*
 * Serializable record of a phone number, a time string and a user name, filled from JSON by
 * Jackson, with Lombok accessors.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastBatteryChangeInfo implements Serializable {

    private String mobilePhone;
    private String time;
    private String userName;

    /**
     * Lombok's equals relies on this check.
     */
    public boolean canEqual(Object o) {
        return o instanceof LastBatteryChangeInfo;
    }
}
