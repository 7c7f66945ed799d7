/*
 * Describes everything the repair order detail screen reads from one order. That covers status
 * with its display text and colour, and flags that pick the layout and allowed actions. It also
 * covers the reporter, receiver and repairer, fault and cancel details, per-item repair results, a
 * cost summary and the bike's rental info. The interface holds no state and sets no call order.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderStatus;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderSummary;

import java.util.List;

public interface IRepairOrderDetailInfo {
    String getOrderId();

    RepairOrderStatus getOrderStatus();

    String getOrderStatusText();

    int getOrderStatusTextColor();

    // 判断是否给等待接单样式使用
    boolean isUnReceive();

    // 判断是否给等待处理 或 等待维修样式使用
    boolean isUnDeal();

    boolean isCanTake();

    boolean isCanSolve();

    boolean isCancel();

    boolean isComplete();

    // 获取订单编号
    String getOrderNum();

    String getBikeSpecGuid();

    boolean isShowAppointmentInfo();

    String getArriveTime();

    String getReportRepairName();

    String getReportRepairPhone();

    String getReportRepairTime();

    String getReportRepairType();

    String getStoreName();

    String getReceiveOrderName();

    String getReceiveOrderPhone();

    String getReceiveOrderTime();

    // 获取保修人信息
    String getErrorReportPrincipalName();

    String getErrorReportPrincipalPhone();

    // 获取维修人姓名
    String getRepairPrincipalName();

    // 获取维修人电话
    String getRepairPrincipalPhone();

    String getRepairTime();

    String getRepairDuration();

    /**
     * Tells the view whether getFaultPart should be shown at all.
     */
    boolean isShowFaultPart();

    String getFaultPart();

    String getFaultCause();

    String getFaultNote();

    String getCancelReason();

    String getCancelTime();

    List<String> getFaultPics();

    /**
     * Returns one element per repaired item, the shape that RepairDetailItemInfo implements.
     */
    List<IRepairDetailItemInfo> getRepairDetailItemInfo();

    RepairOrderSummary getRepairOrderPartCost();

    BikeRentInfo getBikeRentInfo();

    boolean isCanCancel();

    String getBikeModelGuid();

}
