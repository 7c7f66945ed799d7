/*
 * Read-only view of the statistics for all orders: order counts per category as ints, revenue and
 * spending for yesterday and this month as strings, and two boolean display flags (isBigFont,
 * isPartner) that implementations return with the figures.
 */
package com.cytavel.android.bos.evehicle.ui.order.model;

public interface IAllOrderStatisticsDataInfo {
    int getCancelOrder();

    int getCompletedOrder();

    int getDeliveryOrder();

    int getExceptionOrder();

    int getMonthRentOrder();

    int getNewYorkeOrder();

    int getOnLineOrder();

    int getRenewalOrder();

    int getReorderOrder();

    int getTakeBySelfOrder();

    String getThisMonthRevenue();

    String getThisMonthSpending();

    int getUnderLineOrder();

    int getWeekRentOrder();

    int getYearRentOrder();

    int getYesterdayEffectiveOrder();

    int getYesterdayFinishOrder();

    String getYesterdayRevenue();

    String getYesterdaySpending();

    boolean isBigFont();

    boolean isPartner();
}
