/*
 * Holds a borrow order's main fields as a mutable data class: logistics, applicant, return time,
 * city, order source and subtype, warehouse, coordinates and a remark.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property has a default, so a no-argument instance works; text fields start as empty
 * strings, source and subType start as null, and lat and lng start as 0.0.
 */
@Empty
data class OrderMainVo(
        var logisticsSn: kotlin.String? = "", //物流单号
        var logisticsName: kotlin.String? = "", //物流名称
        var applicant: kotlin.String? = "", //申请人
        var applicantName: kotlin.String? = "", //申请人姓名
        var applicantPhone: kotlin.String? = "", //申请人电话
        var backTime: kotlin.String? = "", //归还时间
        var cityId: kotlin.String? = "", //城市id
        var cityName: kotlin.String? = "", //城市名称
        var source: kotlin.Int? = null, //订单来源
        var subType: kotlin.String? = null, //订单子类型
        var whSn: kotlin.String? = "", //仓库编号
        var depotAddress: kotlin.String? = "", //仓库地址
        var whName: kotlin.String? = "", //仓库名称
        var lat: kotlin.Double? = 0.0, //纬度
        var lng: kotlin.Double? = 0.0, //经度
        var remark: kotlin.String? = "" //备注
)
