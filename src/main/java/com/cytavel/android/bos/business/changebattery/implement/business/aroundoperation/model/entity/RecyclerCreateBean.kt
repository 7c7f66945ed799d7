/*
 * Pairs two required, non-null order-number strings and implements Serializable so instances can
 * be written with Java serialization.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

@Empty
data class RecyclerCreateBean(
        var demandOrderNo: String,
        var orderNo: String
)
    : Serializable
