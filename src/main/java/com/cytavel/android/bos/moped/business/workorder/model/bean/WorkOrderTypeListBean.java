/*
 * Top-level JSON result that pairs a total order count with the list of WorkOrderTypeBean entries.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown keys are skipped; orderCount is an int, so a missing key leaves it 0.
 */
@Data
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class WorkOrderTypeListBean implements Serializable
{

    // 工单总数
    private int orderCount;
    //工单类型
    private List<WorkOrderTypeBean> orderTypeList;
}
