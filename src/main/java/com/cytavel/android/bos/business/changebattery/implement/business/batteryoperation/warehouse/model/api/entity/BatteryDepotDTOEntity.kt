/*
 * Holds one battery depot record from the API: its id, name and address, its city, and a separate
 * delivery address.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryDepotDTOEntity(
    var depotId: String,//库房id
    var depotName: String,//库房名称
    var depotAddress: String,//库房地址
    var cityGuid: String,//城市id
    var cityName: String,//城市名称
    var deliveryAddress: String//发货库房地址
)
