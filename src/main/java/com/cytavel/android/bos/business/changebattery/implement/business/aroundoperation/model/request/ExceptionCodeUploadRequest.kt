/*
 * Holds the batteryerrbindrelaybox action's body for one relay box: its city guid and name,
 * business and operation types, user type, coordinates and virtual order number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchtransport.ordersweep.batteryerrbindrelaybox")
class ExceptionCodeUploadRequest {
    /**
     * 中转箱编码
     */
    var relayBoxNo: String = ""

    /**
     * 归属网点guid
     */
    var cityGuid: String = ""

    /**
     * 归属网点名称
     */
    var cityName: String = ""
    /**
     * 类型1:换电业务 2基础运营业务
     */
    var businessType: Int = -1

    /**
     * 操作类型 1出库 2入库
     */
    var type: Int = -1

    /**
     * Nullable with a null default, whereas type and businessType default to -1.
     */
    var userType: Int? = null

    //中转箱扫描提交纬度
    var lat: Double? = 0.0

    //中转箱扫描提交经度
    var lng: Double? = 0.0

    var virtualOrderNo: String? = ""

}
