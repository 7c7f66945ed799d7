/*
 * Second-level repair type for a fault tag, holding an id, code, display name and selected flag,
 * read from JSON with unknown keys ignored.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @Package com.cytavel.android.bos.bicycle.model.entity
 * @Description: 故障标签维修类型，二级item
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MaintainFaultFixSubTypeItem {
    private String guid;//类型id

    private String typeCode;//类型编码

    private String typeName;

    private boolean selected;
}
