/*
 * Carries one page of delivery records, with the paging figures kept as strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Defaults let it be built without arguments, with an empty record list.
 */
@Empty
data class BatteryDeliveryListBean(
    var totalCount: String = "",
    var pageSize: String = "",
    var totalPage: String = "",
    var currPage: String = "",
    var list: List<DeliveryListBean> = ArrayList()
)
