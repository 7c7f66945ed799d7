/*
 * Wraps a JSON list of MaterialsApplyBean records with two int counts; unknown keys are ignored,
 * and absent ints stay 0.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MaterialsApplyData {

    private List<MaterialsApplyBean> data;
    private int pageCount;
    private int recordsCount;

    public boolean canEqual(Object o) {
        return o instanceof MaterialsApplyData;
    }
}
