/*
 * Holds the mutable fields for creating a point: contact person, coordinates and region, opening
 * hours, photos and cabinets, all defaulting to empty strings or lists, with outdoor left null
 * until chosen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

/**
 * Every parameter has a default, so it can be built empty and filled field by field; equals and
 * copy cover all fields, with copy sharing the same list instances.
 */
data class OperationCreateInfoBean(
    // Bos人员
    var bosUserName: String = "",
    var bosPhone: String = "",
    var bosUserGuid: String = "",

    var longitude: String = "",
    var latitude: String = "",
    var dealerId: String = "",
    var address: String = "",
    var provinceGuid: String = "",
    var provinceName: String = "",
    var cityGuid: String = "",
    var cityName: String = "",
    var districtGuid: String = "",
    var districtName: String = "",
    var outdoor: Boolean? = null,

    // 营业时间
    var startTime: String = "",
    var endTime: String = "",

    var id: String = "",
    var mapAddress: String = "",
    var cabinetPhotosJsons: ArrayList<ImageItem>? = ArrayList(),

    var cabinets: ArrayList<CabinetsBean>? = ArrayList()
)
