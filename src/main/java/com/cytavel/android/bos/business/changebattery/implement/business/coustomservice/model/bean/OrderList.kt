package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * 订单项
 */
@Empty
data class OrderList(var batteryNo: String,
                     var receiveTime: String,
                     var receiveAddress: String?,
                     var exceptionDesc: String,
                     var receiveCabinetNo: String,
                     var batteryTypeName: String,
                     var statusName: String,
                     var id: String,
                     var userId: String,
                     var status: Int,
                     var returnTime: String,
                     var returnAddress: String?,
                     var returnCabinetNo: String,
                     var remarks: String?)
