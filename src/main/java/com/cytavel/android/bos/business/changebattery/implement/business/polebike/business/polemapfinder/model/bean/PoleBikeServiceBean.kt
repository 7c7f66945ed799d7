/*
 * Parking area summary whose counts arrive as strings, so any numeric use needs a null check and
 * parsing first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PoleBikeServiceBean{
    var lng: String ?= null
    var lat: String ?= null
    var guid: String ?= null
    //可用车辆数
    var canUseNum: String ?= null
    //暂时在停区总车辆数
    var allNum: String ?= null
    //无电车数量
    var outOfElectricNum: String ?= null
    //离线车数量
    var outOfWorkNum: String ?= null
}
