/*
 * JSON bean pairing a delivery order name with its integer type, ignoring unknown response fields.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Data
public class BatterHomeListBean {
    private String deliveryName;//电池出入库单名称
    private int deliveryType;//	电池出入库单类型
}
