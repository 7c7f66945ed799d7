/*
 * Groups the city, warehouse, shipping contact, apply type, remark and accessory lines of a new
 * material application. Its chained setters return this, so a caller can fill it in one
 * expression.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SubmitNewMaterialApply {

    private String cityGuid;

    private String repertoryGuid;

    private String repertoryName;

    private String shippingAddress;

    private String shippingPersonName;

    private String shippingPersonPhone;

    private Integer applyType;

    private String remark;

    private List<MaterialApplyAccessory> accessorys;

    /**
     * Lombok's equals relies on this check for symmetry.
     */
    public boolean canEqual(Object o) {
        return o instanceof SubmitNewMaterialApply;
    }

}
