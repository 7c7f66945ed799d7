/*
 * Serializable, Jackson-mapped tag with a code, name and level plus two flags; Lombok @Data
 * supplies accessors and equals/hashCode.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class BikeTag implements Serializable {
    public int code;
    public String name;
    public int level;
    /**
     * These private flags are reached through Lombok getters such as isCanRemove.
     */
    private boolean canRemove;
    private boolean outOfWork;
}
