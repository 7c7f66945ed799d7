/*
 * Id and name pair bound from JSON, built the same way as the anti-speed bean.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvBikeRangeBean {
    private int id;
    private String name;

    /**
     * Kept for Jackson, since the two-argument constructor removes the implicit default.
     */
    public EvBikeRangeBean() {
    }

    public EvBikeRangeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
