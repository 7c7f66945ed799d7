/*
 * Holds one depot record with its identifiers, name, address, city and delivery address; every
 * field is nullable and defaults to null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

data class RepositoryInfoEntity (
    var guid: String? = null,
    var depotId: String? = null,
    var depotName: String? = null,
    var depotAddress: String? = null,
    var cityGuid: String? = null,
    var cityName: String? = null,
    var deliveryAddress: String? = null  //地址
)
