/*
 * Holds one site record as plain mutable data: name and type, province, city and district each as
 * a guid and name pair, address and map coordinates, principal and BD contacts, service capability
 * and power-supply flags, signing and verification status, and three lists of images for the
 * landlord, power billing and the site itself.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

/**
 * Every property has a default, so the class can be built with no arguments. Integer codes start
 * at -1, text starts empty and coordinates start at 0.0. The nullable Booleans and Ints start as
 * null, which keeps "not set" apart from false or zero. Equality and copy() cover every property,
 * including the lists.
 */
data class NetDotCreateInfoBean(
        var id: String = "",
        var name: String = "",
        var type: Int = -1,
        var provinceGuid: String = "",
        var provinceName: String = "",
        var cityGuid: String = "",
        var cityName: String = "",
        var districtGuid: String = "",
        var districtName: String = "",
        var address: String = "",
        var principalMobile: String = "",
        var principalName: String = "",
        var bdName: String = "",
        var bdMobile: String = "",
        var canRefitElectricBicycle: Boolean? = null,
        var canSellElectricBicycle: Boolean? = null,
        var canSwitchPower: Boolean? = null,
        var signingStatus: Int = -1,
        //是否为合作商
        var isCooperate: Boolean? = null,
        var longitude: Double = 0.0,
        var latitude: Double = 0.0,
        var storePhotoUrl: String = "",
        var verifyStatus: Int = -1,
        var verifyMessage: String = "",
        var mapAddress : String = "",
        var services: ArrayList<Int> = arrayListOf(),
        // 是否为房东直连
        var originLandlord: Boolean? = null,
        // 是否全天供电
        var fullDayPowered: Boolean? = null,
        // 是否二次施工
        var secondaryConstruction: Boolean? = null,
        // 用电计费方式
        var powerBillingType : Int? = null,
        // 方案id
        var planId : String? = null,
        // 容量
        var capacitance : Int? = null,

        // 房东信息图片
        var landlordImages :ArrayList<ImageItem> = ArrayList(),

        // 计费信息图片
        var powerBillingImages : ArrayList<ImageItem> = ArrayList(),
        //站点图片
        var storePhotos : ArrayList<ImageItem> = arrayListOf()
)
