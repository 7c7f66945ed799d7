/*
 * Has the same four fields as the add-bikes result, but as its own class, so one cannot be passed
 * where the other is expected.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity

class GetElectricBikeNearestMarkSiteResult {

    /**服务站ID**/
    var serviceId: String? = null

    /**服务站guid **/
    var guid: String? = null

    /**创建时间 **/
    var createDateStr: String? = null

    /**点位类型 **/
    var pointType: Int = 0
}
