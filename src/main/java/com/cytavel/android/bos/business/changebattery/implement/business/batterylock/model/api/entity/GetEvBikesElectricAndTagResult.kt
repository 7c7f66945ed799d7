/*
 * Carries a bike's list of tags and its electricity information, with the electricity kept as a
 * single string rather than a number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetEvBikesElectricAndTagResult(
        // 车辆标签信息
        var bikeTagMsg: List<BikeMarkType>,
        // 电量信息
        var electricityMsg: String
)
