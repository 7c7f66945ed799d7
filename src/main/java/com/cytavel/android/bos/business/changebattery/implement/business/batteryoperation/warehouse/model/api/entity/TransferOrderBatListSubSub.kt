/*
 * Holds one battery's number, company number and bind status, each optional and null by default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

data class TransferOrderBatListSubSub(
        var batteryNo: String? = null,
        var companyNo: String? = null,
        var bindStatus: String? = null
)
