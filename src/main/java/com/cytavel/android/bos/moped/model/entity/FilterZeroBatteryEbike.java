/*
 * Holds an srange to erange pair with value, code and last scan condition, bound from JSON through
 * Lombok accessors.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterZeroBatteryEbike {
    private int srange;
    private int erange;
    private String value;
    private String lastScanQueryCondition;
    private int code;
}
