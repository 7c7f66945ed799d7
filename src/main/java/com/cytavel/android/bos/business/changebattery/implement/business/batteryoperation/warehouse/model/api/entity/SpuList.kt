/*
 * Carries battery counts for one generation as text, with every field nullable and null by
 * default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

data class SpuList(

    var generation: String? = null,

    var batAmount: String? = null,

    var abnormalAmount: String? = null
)
