/*
 * Holds one warehouse order record as a plain Kotlin data class, with order identity, creator and
 * confirmer details, status, timestamps, logistics and location data all kept as text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property has a default, so the class can be built with no arguments and filled in later.
 * All properties except cityName may be null, so readers must null-check them. Counts such as num
 * and pkgNum, and the coordinates lng and lat, are strings and need parsing before any arithmetic.
 */
@Empty
data class OrderMainVoEntity(
    var orderNo: String? = null,
    var creator: String? = null,
    var creatorName: String? = null,
    var roleName: String? = null,
    var creatorPhone: String? = null,
    var whName: String? = null,
    var remark: String? = null,
    var createTime: String? = null,
    var num: String? = null,
    var pkgNum: String? = null,
    var status: String? = null,
    var updateTime: String? = null,
    var confirmer: String? = null,
    var confirmerName: String? = null,
    var relatedSn: String? = null,
    var whSn: String? = null,
    var depotAddress: String? = null,
    var logisticsSn: String? = null,//快递单号
    var logisticsName: String? = null,//快递公司
    var lng: String? = null, //入库站点经度
    var lat: String? = null,//入库站点纬度
    var cityId: String? = null,//城市id
    var cityName: String = "",//城市名称
    var batteryFactoryName: String? = null//电池厂商
)
