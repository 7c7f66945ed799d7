/*
 * Mutable result holder for one site, with service id, guid, creation time as text and point type;
 * the text fields default to null and the type to 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity

class ElectricBikeMarkSiteAddBikesResult {

    /**服务站ID**/
    var serviceId: String? = null

    /**服务站guid **/
    var guid: String? = null

    /**创建时间 **/
    var createDateStr: String? = null

    /** 点位类型 **/
    var pointType: Int = 0
}
