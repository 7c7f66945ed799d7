/*
 * Mutable record of one approval step on an application; Lombok generates accessors, toString, and
 * field-by-field equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ApplyApproval
{
    private String guid;
    /**
     * Boxed, so it can be null when unset.
     */
    private Integer approvalStatus;
    private String approvalUserName;
    private String approvalRoleGuid;
    private Long createDate;
    private String remark;
    private String approvalRoleName;
}
