/*
 * Defines what one rental order item exposes for display: order, bike, renter and receiver
 * details, time and status text, a status colour, remaining and overdue days, and delivery data.
 * It also has click handlers that take a Context to act on the order, the bike or a phone number.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.content.Context;

public interface IEvehicleOrderItemInfo {
    String getOrderId();
    String getOrderTime();
    String getBikeSpec();
    String getBikeNum();
    String getBikeStatus();
    String getRenterName();
    String getRentPhone();
    String getReceiverName();
    String getReceiverPhone();
    String getOrderTimeStatusDesc();
    String getOrderDueTime();
    String getOrderReturnTime();
    String getOrderCancelTime();
    String getDeliveryWay();
    String getOrderStatusDesc();
    int getOrderStatus();
    int getOrderStatusColor();
    boolean isBikeComplete();
    boolean isDeliveryBySelf();
    boolean isRenew();

    boolean isRemainingDayWarning();
    int getRemainDays();
    int getOverdueDays();
    String getCompensation();
    String getDeliveryAddress();

    void clickOrderDetail(Context context);
    void clickBikeDetail(Context context);
    void clickPhone(Context context, String phone);
}
