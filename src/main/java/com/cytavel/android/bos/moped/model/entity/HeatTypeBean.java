/*
 * Heat type with start and end times as strings; the fields are public, so callers can bypass the
 * Lombok accessors.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class HeatTypeBean {
    public int heatType;
    public String startTime;
    public String endTime;
}
