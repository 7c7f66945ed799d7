/*
 * Holds one outbound transfer order's detail: source and destination warehouses with their
 * contacts, creation and update times, received box and battery counts kept as strings, a scan
 * flag, and the list of relay boxes with their batteries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property is a mutable, non-null var with no default, so each must be supplied at
 * construction.
 */
@Empty
data class GetOutBoundTransferOrderDetailEntity(
     var transferOrderNo: String, //出库单号
    var deliveryOrderNo: String, //调拨单号
     var transferId: String, //转出仓库id
     var transferName: String, //转出仓库名称
     var transferPhone: String, //转出仓库联系人电话
     var warehouseId: String, //转入仓库id
     var warehouseName: String, //转入仓库名称，
     var receiverId: String, //转入仓库联系人id
     var receiverName: String, //转入仓库联系人
     var receiverPhone: String, //转入仓库联系人电话
     var createTime: String, //创建时间
     var updateTime: String, //最后更新时间',
     var receiveBoxNum: String, //入库中转箱个数
     var receiveBatteryNum: String, //入库电池个数
     var whetherSweep:Int,//需要扫码 1
        var orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoEntity>//出库箱电池列表
)
