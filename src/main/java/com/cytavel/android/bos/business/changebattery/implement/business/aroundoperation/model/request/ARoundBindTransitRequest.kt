package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * Which code field is required follows type: 1 needs batteryNo, 2 needs relayBoxNo; virtualOrderNo
 * is only for businessType 6.
 */
@ActionValue("switchtransport.ordersweep.batterybindrelaybox")
class ARoundBindTransitRequest {
    /**
     * 类型 1:电池编码 2:中转箱编码
     */
    var type: Int? = null

    /**
     *  业务类型 1 手工加扫精灵,2 换电尾货加扫精灵,3 周边运营自动单加扫精灵,4 到店加扫精灵,5 运营员自建单加扫精灵, 6 换电出库加扫精灵,7 库内操作加扫精灵
     */
    var businessType: Int? = null

    /**
     * 用户类型 1出库 2入库
     */
    var userType: Int? = null
    /**
     * 电池箱编码 type=2时必填
     */
    var relayBoxNo: String? = ""

    /**
     * 电池编码 type=1时必填
     */
    var batteryNo: String? = ""
    /**
     * 6换电出库加扫精灵传，其余不传
     */
    var virtualOrderNo: String? = ""
}
