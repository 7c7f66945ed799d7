/*
 * Holds battery-change records returned by the service: a total count, kept as a string, and the
 * list of record items.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetElectricBikeChangeBatteryRecordResult(
        // 总条数
        var dataCount: String,
        // 数据列表
        var dataList: List<ChangeBatteryRecordItem>
)
