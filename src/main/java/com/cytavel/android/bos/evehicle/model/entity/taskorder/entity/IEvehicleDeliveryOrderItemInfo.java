package com.cytavel.android.bos.evehicle.model.entity.taskorder.entity;

import android.content.Context;

/**
 * Row model for one delivery order. The getters return ready-to-show values: bike count,
 * coordinates and times all come back as strings. The click methods take a Context because each
 * one starts a UI action from the row, such as navigation, a phone call, delivery, cancelling,
 * changing the bike or opening the detail. The isShowDownButton and isShowNeedNewBike flags
 * control whether the matching row parts are shown.
 */
public interface IEvehicleDeliveryOrderItemInfo {

    /**
     * 任务状态
     * @return
     */
    int getOrderStatus();

    /**
     * 车辆数量
     * @return
     */
    String getBikeNum();

    /**
     * 是否可修改车辆数量
     * @return
     */
    boolean isCanChangeBikeNum();

    /**
     * 提车地址相关信息
     * @return
     */
    DeliveryAddressInfo getDeliveryAddressInfo();

    /**
     * 车辆规格
     * @return
     */
    String getBikeSpec();

    /**
     * 租期
     * @return
     */
    String getRentPeriod();


    /**
     * 下发时间
     * @return
     */
    String getOrderTime();


    /**
     * 提车人
     * @return
     */
    String getDeliveryPeople();

    /**
     * 提车电话号
     * @return
     */
    String getDeliveryPeoplePhone();

    /**
     * 订单状态 "待提车，已收货，已取消"
     * @return
     */
    String getOrderStatusDesc();

    /**
     * 订单状态 字色
     * @return
     */
    int getOrderStatusColor();

    /**
     * 导航
     * @param context
     */
    void clickNavigation(Context context);

    /**
     * 拨打电话
     * @param context
     * @param phone
     */
    void clickPhone(Context context, String phone);

    /**
     * 下钩子（快递使用）
     * @return
     */
    boolean isShowDownButton();

    /**
     * 提车按钮
     */
    void clickDelivery(Context context, boolean isZK);

    /**
     * 提车时间
     */
    String getDeliveryTime();

    /**
     * 点击订单详情
     * @param context
     */
    void clickOrderDetail(Context context);

    /**
     * 门店名称
     * @return
     */
    String getDispatchStoreName();

    /**
     * 作废客户名称
     * @return
     */
    String getReceivePeople();

    /**
     * 作废客户手机号
     * @return
     */
    String getReceivePeoplePhone();

    /**
     * 作废操作人名称
     * @return
     */
    String getCancelPeople();

    /**
     * 作废操作人手机号
     * @return
     */
    String getCancelPeoplePhone();

    /**
     * 作废订单ID
     * @return
     */
    String getOrderId();

    /**
     * 取消时间
     */
    String getCancelTime();

    /**
     * 用户确认时间
     * @return
     */
    String getUserConfirmTime();

    /**
     * 预计到达时间
     */
    String getArriveTime();

    /**
     * 是否显示需要新车，快递使用
     * @return
     */
    boolean isShowNeedNewBike();

    /**
     * 是否需要新车，快递使用
     * @return
     */
    String getNeedNewBike();

    /**
     * 取消订单
     * @param context
     */
    void clickCancel(Context context);

    /**
     * 更换车辆
     * @param context
     */
    void clickBikeChange(Context context);

    /**
     * 获取纬度
     * @return
     */
    String getLat();

    /**
     * 获取经度
     * @return
     */
    String getLng();

}
