/*
 * Holds one work order row for a special list, read from JSON by Jackson 1.x and Serializable so
 * it can be stored or passed as one object. Lombok @Data generates getters, setters, equals,
 * hashCode and toString from the fields.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown lets extra JSON keys be skipped instead of failing; workOrderDifficulty is a boxed
 * Float, so it can stay null when the key is absent.
 */
@Data
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class WorkOrderSpecialListItemBean implements Serializable
{
    //创建时间
    private long createDate;
    //工单子类型
    private int smallWorkType;
    //工单子类型名
    private String smallWorkTypeName;
    //工单难度系数
    private Float workOrderDifficulty;
    // 工单是否有效
    private int validity;
    //工单无效原因
    private String invalidReason;
    //车辆编号
    private String bikeNo;
    //网点三级区域名称
    private String parkingName;
    //交接调度单号
    private String handoverOrderNo;
    //工单id
    private String guid;

    //状态图标
    private String label;
    /**
    * 互换车查找车 类型
    **/
    private String findBikeType;
}
