/*
 * Jackson-bound holder for a bike state check response; Lombok generates the accessors, and JSON
 * properties the class lacks are skipped.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CheckBikeStateResult {
    private String bikeNo;
    private boolean order;//是否进行中订单
    private double orderCost;
    private boolean orderGet;
    private long orderTime;
    /**
     * The position is kept as a raw string, and the property name follows the field spelling
     * exactly, so the JSON key must match it.
     */
    private String postion;//用户位置
    private boolean tempParking;//是否进行临时停车
    private int rideStatus;//骑行状态
    private String inServiceAreaTip;
    private String outServiceAreaTip;

}
