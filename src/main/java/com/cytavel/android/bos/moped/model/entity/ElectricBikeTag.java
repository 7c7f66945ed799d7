/*
 * Holds one tag's code, level, name and fault value; Lombok adds the accessors and Jackson skips
 * unknown JSON keys.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeTag {
    private int code;
    private int level;
    private String name;
    private int isfault;

    public static final int FAULT_FLAG = 1;
}
