/*
 * Declares the contract a dun-bike order list item fulfils: read accessors for the order number,
 * the status code with its text and colour, and the bike, renter and dun principal details, plus
 * the due and dun-or-cancel times, along with click handlers that each receive the Android Context
 * they act on.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.model;

import android.content.Context;

public interface IEvehicleDunBikeOrderItemInfo {
    int getOrderStatus();

    String getOrderStatusDesc();

    int getOrderStatusColor();

    String getBikeNum();

    boolean isOverdueMoreThan15();

    String getOrderDueTime();

    String getRenterName();

    String getDunPrincipalName();

    String getDunPrincipalDesc();

    String getDunOrCancelTime();

    String getRentPhone();

    String getCancelReason();

    boolean isShowBottom();

    String getOrderNum();

    String getDunPrincipalPhone();

    void clickOrderDetail(Context context);

    void clickBikeDetail(Context context);

    void clickPhone(Context context, String phone);

    void clickAddDunBikeRecord(Context context);

    void clickStopDunOrder(Context context, boolean flag);

    void clickDunBikeOrderDetail(Context context);

    String getId();

    String getBikeSpec();
}
