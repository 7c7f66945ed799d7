/*
 * Holds the detail of one outbound delivery order: its number, timestamps, the operations staff
 * member, the warehouse, a scan flag, and three lists of bound relay boxes, handover orders and
 * delivery statuses.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only whetherSweep may be null; every other property is non-null, so all strings and lists must
 * be supplied when constructing it.
 */
@Empty
data class GetOutBoundDeliveryDetaiEntity(
    /**
     * 发货单号
     */
    var deliveryOrderNo: String,
    /**
     * 创建时间
     */
    var createTime: String,
    /**
     * 更新时间
     */
    var updateTime: String,
    /**
     * 运维人员编号
     */
    var userNo: String,
    /**
     * 运维人员姓名
     */
    var userName: String,
    /**
     * 运维人员手机号
     */
    var userTel: String,
    /**
     * 仓库ID
     */
    var warehouseId: String,
    /**
     * 仓库名称
     */
    var warehouseName: String,
    /**
     * 是否扫码
     */
    var whetherSweep: Int?,
    /**
     * 订单绑定中转箱信息
     */
    var orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoEntity>,
    /**
     * 订单信息
     */
    var handoverOrdersDTOList: List<HandoverOrdersDTOEntity>,

    /**
     * 发货状态信息
     */
    var deliveryStatusDTOS: List<DeliveryStatusDTOEntity>
)
