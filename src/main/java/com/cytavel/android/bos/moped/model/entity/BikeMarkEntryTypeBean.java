/*
 * Pairs a bike number with an integer fromType; the fields are public, and Lombok still adds
 * accessors.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeMarkEntryTypeBean {
    public String bikeNo;
    public int fromType;
}
