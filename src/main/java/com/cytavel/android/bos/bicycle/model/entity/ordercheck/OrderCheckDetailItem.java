/*
 * Holds one bike's order check result, with open and close outcomes each stored as a success flag,
 * a long time and a String form, plus success, pending and cause fields. Jackson ignores unknown
 * JSON properties.
 */
package com.cytavel.android.bos.bicycle.model.entity.ordercheck;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OrderCheckDetailItem
{
    private String  bikeNo;

    private String  aliasNo;

    private boolean closeSuccess;

    private long closeTime;

    private String  closeTimeName;

    private boolean openSuccess;

    private long openTime;

    private String  openTimeName;

    private boolean success;

    private boolean pending;

    private String  cause;

}
