/*
 * Jackson-mapped subtype entry with Lombok-generated accessors, equals and hashCode; unknown JSON
 * fields are ignored when parsing.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MaintainFaultFixSubTypeItem {
    private String guid;
    private String typeCode;
    private String typeName;
    /**
     * Read by MaintainFaultFixTypeItem.hasSubTypeSelected.
     */
    private boolean selected;
}
