/*
 * Request for the maint.bikeQC.checkQC action; with no init block, its defaults come straight from
 * the initializers.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescan

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.bikeQC.checkQC")
class QualityCheckValidRequest {
    var inputType: Int = 0
    // 请求标志

    var lat: Double = 0.0
    // 纬度

    var lng: Double = 0.0
    // 经度

    var bikeNo: String? = ""
    // 车编

    var cityGuid: String? = ""
    // 城市编号
}
