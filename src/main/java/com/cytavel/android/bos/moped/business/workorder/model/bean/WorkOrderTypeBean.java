/*
 * Describes one work order type: its code, name, count, and two lists of WorkOrderFilterBean
 * entries for subtypes and validity, all read from JSON.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * count is kept as a String, not a number; unknown JSON keys are ignored.
 */
@Data
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class WorkOrderTypeBean implements Serializable
{

    //工单类型
    private int orderType;
    //工单类型名字
    private String orderTypeName;
    //数量
    private String count;
    //工单子类型
    private List<WorkOrderFilterBean> workTypeList;
    //工单优先级
    private List<WorkOrderFilterBean> validityList;
}
