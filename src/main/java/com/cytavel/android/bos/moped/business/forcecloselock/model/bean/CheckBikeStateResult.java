/*
 * Holds the result of a bike state check: order presence, cost, time and claim flag, position,
 * parking, ride status and service-area tips.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips unknown JSON fields; Lombok generates accessors such as isOrder and isOrderGet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CheckBikeStateResult {
    private String bikeNo;
    private boolean order; // 是否有订单
    private double orderCost; // 当前订单的费用
    private boolean orderGet; // 当前订单已领取
    private long orderTime; // 当前订单时间
    private String postion; // 所处位置
    private boolean tempParking; // 临时停车点
    private int rideStatus; // 骑行状态
    private String inServiceAreaTip; //运营区tip
    private String outServiceAreaTip; //非运营区tip
}
