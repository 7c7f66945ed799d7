package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import android.content.Context;

/**
 * The accept, handle and waiting states are separate flags. Check each one rather than deriving
 * one from another.
 */
public interface IRepairItemProvider {

    /**
     * 订单状态描述
     * @return
     */
    String getStatusDesc();

    /**
     * 是否等待接单
     *
     * @return
     */
    boolean isWaitForOrder();

    /**
     * 是否等待处理
     *
     * @return
     */
    boolean isWaitForDeal();

    /**
     * 返回 订单来源类型描述
     *
     * @return
     */
    String getReportTypeDesc();

    /**
     * 获取订单名称，例如A12345
     *
     * @return
     */
    String getOrderName();

    /**
     * 获取订单电话
     *
     * @return
     */
    String getOrderPhone();

    /**
     * 获取订单惯到你的车辆编号
     *
     * @return
     */
    String getBikeNo();

    /**
     * 是否显示预约信息
     * 用户特约单的状态才会显示预约信息
     *
     * @return
     */
    boolean isShowAppointmentInfo();

    /**
     * 获取预约到店时间
     *
     * @return
     */
    String getArriveTime();

    /**
     * 是否可接单
     *
     * @return
     */
    boolean isCanTake();

    /**
     * 是否可去处理
     *
     * @return
     */
    boolean isCanSolve();

    /**
     * 是否在租
     *
     * @return
     */
    boolean isRenting();

    String getStoreName();

    String getReporterName();

    String getReporterPhone();

    /**
     * 获取显示时间
     *
     * @param context
     * @return
     */
    String getTimeTitle(Context context);

    /**
     * 获取时间字段
     *
     * @return
     */
    String getTime();

    /**
     * Takes a Context, unlike the other getters, so it can only be called where a Context is at
     * hand.
     */
    int getStatusColor(Context context);

    /**
     * Name kept as is.
     */
    boolean unVirtualPhone();

    String getFixOrderId();
}
