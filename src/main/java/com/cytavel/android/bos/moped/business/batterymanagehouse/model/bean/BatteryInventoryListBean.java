/*
 * Holds one inventory row per battery type as mapped from JSON, ignoring unknown fields. It has
 * total, qualified and defective counts for stock on hand and the same three for stock in transit.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * 电池盘点列表bean
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BatteryInventoryListBean {
    private String batteryType;//电池型号
    private String batteryName;//电池型号名称
    private int totalAmount;//总库存
    private int qualifiedAmount;//合格数
    private int defectiveAmount;//有瑕疵数
    private int totalTransitAmount;//总在途库存
    private int qualifiedTransitAmount;//合格在途数
    private int defectiveTransitAmount;//有瑕疵在途数
}
