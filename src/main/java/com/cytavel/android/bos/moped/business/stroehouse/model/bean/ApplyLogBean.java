/*
 * Holds one log entry for an application, with Lombok-generated accessors and tolerance of unknown
 * JSON properties.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyLogBean {
    private String applyGuid;
    private Long createDate;
    private String createUserGuid;
    private String createUserName;
    private String guid;
    private Integer approveOperation;
    private String approveRemark;
    private int userRole;

    /**
     * Jackson uses this no-argument constructor, which must exist explicitly because another
     * constructor is declared.
     */
    public ApplyLogBean() {
    }

    /**
     * Only userRole is set here, and the other fields stay null.
     */
    public ApplyLogBean(int userRole) {
        this.userRole = userRole;
    }
}
