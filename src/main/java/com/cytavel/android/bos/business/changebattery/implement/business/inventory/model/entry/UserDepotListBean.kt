/*
 * Describes one depot with its ids, name and address fields, plus the code and name of its city.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field is a mutable, non-null String.
 */
@Empty
class UserDepotListBean(
        var guid: String,
        var depotId: String,
        //仓库名称
        var depotName: String,
        //仓库地址id
        var depotAddress: String,
        //城市编码
        var cityGuid: String,
        //城市名称
        var cityName: String,
        //仓库地址
        var deliveryAddress: String
)
