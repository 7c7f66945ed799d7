/*
 * Request body for the maint.bikeQC.addBikeQCInfo action, carrying position, city and a list of
 * per-bike quality-check entries.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescan

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "maint.bikeQC.addBikeQCInfo")
class AddQualityCheckInfoRequest {
    var lat: Double = 0.0
    // 纬度

    var lng: Double = 0.0
    // 经度

    var bikeQCInfoList: MutableList<QualityCheckInfo>? = null
    // 提交参数列表

    var address: String? = null
    // 地址

    var cityGuid: String? = ""
    // 城市编号

    var cityName: String? = ""
    // 城市名称

    init {
        AppMethodBeat.i(99202)
        // The init block runs after the property initializers, so a new instance starts with an
        // empty list and address "" rather than null.
        bikeQCInfoList = ArrayList()
        address = ""
        cityGuid = ""
        cityName = ""
        AppMethodBeat.o(99202)
    }
}
