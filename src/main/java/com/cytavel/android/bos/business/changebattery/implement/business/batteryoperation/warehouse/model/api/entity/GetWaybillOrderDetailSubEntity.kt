/*
 * Holds one waybill order's detail: driver, warehouse, order and waybill fields, a nullable scan
 * flag where 1 means scanned and 0 not, and three lists of relay box bindings, handover orders and
 * delivery status records.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * No parameter has a default, so each instance must supply every field, passing null where the
 * type allows it.
 */
@Empty
data class GetWaybillOrderDetailSubEntity(
        var createTime: String,//创建时间
        var userName: String?,//司机名
        var userId: String,//司机id
        var waybillNo: String?,//运单编号
        var deliveryEndTime: String?,//配送时间
        var orderNo: String,//订单编号
        var warehouseId: String,//库房id
        var userMobile: String?,//司机电话
        var warehouseName: String,//库房名
        var whName: String?,//库房名
        var whSn: String,
        var whetherSweep: Int?,//是否扫码1:是，0：否

        var orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoEntity>,// 关联的中转柜信息列表

        var handoverOrdersDTOList: List<HandoverOrderEntity>,//交付订单列表

        var waybillProcessDTOList: List<DeliveryStatusDTOEntity>// 配送状态记录列表
)
