/*
 * Pairs two mutable, non-null order-number strings in one serializable value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

@Empty
data class HandOverNoBean(var demandOrderNo: String, var orderNo: String) : Serializable
