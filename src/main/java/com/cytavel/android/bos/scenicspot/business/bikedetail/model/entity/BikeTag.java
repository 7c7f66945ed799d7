/*
 * Serializable bike tag read from JSON with unknown properties ignored; Lombok supplies accessors,
 * equals, hashCode and toString for all its fields.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeTag implements Serializable {
    private int code;
    private String name;
    private int level;
    private boolean canRemove;
    private boolean outOfWork;
}
