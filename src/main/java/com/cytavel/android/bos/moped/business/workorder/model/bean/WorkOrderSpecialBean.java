/*
 * Serializable summary of special work orders: a total, valid and invalid counts, and the list of
 * order items, read by Jackson with unknown fields ignored.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkOrderSpecialBean implements Serializable {

    private int total;
    private int validCount;
    private int invalidCount;
    private List<WorkOrderSpecialListItemBean> orderList;

    public boolean canEqual(Object o) {
        return o instanceof WorkOrderSpecialBean;
    }
}
