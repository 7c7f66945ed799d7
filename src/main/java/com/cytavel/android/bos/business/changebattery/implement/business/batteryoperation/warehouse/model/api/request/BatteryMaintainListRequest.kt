package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.maintainInHouse.listMaintainInHouse")
class BatteryMaintainListRequest {
    //申请类型 1入库申请 2调度申请
    val applyType: Int = 1
    //申请状态 1下载包维修中  2实物维修中  6审核中  7审核通过  8拒绝 9 提交工单
    var status : Int? = null
    //维修仓
    var whSn : String? =  null
    /**
     * Paging starts at index 1 with 20 rows per page unless the caller changes either value.
     */
    var pageIndex : Int = 1
    var pageSize : Int = 20
    //操作人类型 1 OPERATOR 操作员 2 AUDITOR 审核员
    var operateUserType : Int = 1
}
