/*
 * Mutable line item naming an accessory and its amount, with Lombok-generated accessors, toString,
 * equals and hashCode.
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
public class ApplyDetail
{
    private String guid;
    private String accessoryName;
    /**
     * Boxed Integer, so null is possible.
     */
    private Integer accessoryAmount;
    private String accessoryModule;
    private String accessoryGuid;

}
