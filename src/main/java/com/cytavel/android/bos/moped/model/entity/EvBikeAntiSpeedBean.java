/*
 * Id and name pair bound from JSON, with Lombok writing the accessors.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvBikeAntiSpeedBean {
    private int id;
    private String name;

    /**
     * Jackson needs this no-argument constructor, because declaring the two-argument one removes
     * the implicit default.
     */
    public EvBikeAntiSpeedBean() {
    }

    public EvBikeAntiSpeedBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
