/*
 * Holds a depot's name, identifier and selected flag; Lombok generates accessors, equals, hashCode
 * and toString.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeDepotInfo {

    private String depotName;
    private String depotGuid;
    /**
     * Set at construction and included in Lombok's equals and hashCode, so two depots that differ
     * only in this flag are not equal.
     */
    private boolean selected;
    public BikeDepotInfo(String depotName, String depotGuid, boolean selected){
        this.depotName = depotName;
        this.depotGuid = depotGuid;
        this.selected = selected;
    }
}
