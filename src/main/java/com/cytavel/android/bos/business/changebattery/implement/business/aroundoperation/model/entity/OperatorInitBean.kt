/*
 * Holds three non-null strings and a mutable list of BatterySpuListBean, all required at
 * construction since none has a default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OperatorInitBean(
    var creator: String,
    var creatorName: String,
    var creatorPhone: String,
    var batterySpuList: MutableList<BatterySpuListBean>
)
