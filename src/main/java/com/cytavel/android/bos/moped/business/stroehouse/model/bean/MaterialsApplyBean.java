/*
 * Jackson-mapped apply record: unknown JSON keys are skipped, and Lombok generates accessors,
 * equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MaterialsApplyBean {

    private Long applyDate;
    private Long createDate;
    private String applyGuid;
    private String applyName;
    private int approveStatus;
    private int approveUserRole;
    private int approveOperation;

    /**
     * Lombok's equals calls this on the other object before comparing fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof MaterialsApplyBean;
    }
}
