package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 *   "packageEndTime": "0",
"packageId": "1",
"packageType": 0,
"leftTimes": "34",
"totalTimes": "98"
 */
@Empty
data class PackageDetail(
        var packageEndTime: Long,
        var packageId: String,
        var packageType: Int,
        var leftTimes: String,
        var totalTimes: String
)
