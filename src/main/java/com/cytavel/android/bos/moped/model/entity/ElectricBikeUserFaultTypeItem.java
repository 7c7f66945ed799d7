/*
 * Fault type entry with a delete flag, text and type code, bound from JSON via Lombok accessors.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeUserFaultTypeItem {
    private boolean delete;
    private String des;
    private int type;
}
