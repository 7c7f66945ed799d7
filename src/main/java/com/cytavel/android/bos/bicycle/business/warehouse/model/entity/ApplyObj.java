/*
 * Mutable, Serializable record of an application's header data: applicant, status and type,
 * shipping contact, and warehouse and city identifiers. Lombok generates accessors, toString, and
 * equals and hashCode over every field.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ApplyObj implements Serializable
{
    private String guid;
    private String applyName;
    private Long createDate;
    /**
     * Boxed, like applyType, so either can be null when unset.
     */
    private Integer applyStatus;
    private String applyUserName;
    private String shippingPersonName;
    private String shippingAddress;
    private String shippingPersonPhone;
    private String repertoryName;
    private String remark;
    private Integer applyType;
    private String repertoryGuid;
    private String cityGuid;

}
