/*
 * Holds one store's depot id, name and address, its city guid and name, and a delivery address,
 * all in mutable fields; implementing Serializable lets an instance go through Java serialization.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

@Empty
data class StoreInfoBean(
    var guid: String,
    var depotId: String, // 仓库id
    var depotName: String,// 仓库名称
    var depotAddress: String, // 仓库地址
    var cityGuid: String,// 城市guid
    var cityName: String, // 城市名称
    var deliveryAddress: String// 收货地址
) : Serializable
