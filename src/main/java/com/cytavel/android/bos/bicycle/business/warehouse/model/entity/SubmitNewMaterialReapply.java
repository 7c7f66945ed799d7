/*
 * Holds the same fields as SubmitNewMaterialApply, plus a guid. Its chained setters return this,
 * so a caller can fill it in one expression.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SubmitNewMaterialReapply {

    private String cityGuid;

    /**
     * Only this guid field sets it apart from SubmitNewMaterialApply.
     */
    private String guid;

    private String repertoryGuid;

    private String repertoryName;

    private String shippingAddress;

    private String shippingPersonName;

    private String shippingPersonPhone;

    private Integer applyType;

    private String remark;

    private List<MaterialApplyAccessory> accessorys;

    public boolean canEqual(Object o) {
        return o instanceof SubmitNewMaterialReapply;
    }

}
