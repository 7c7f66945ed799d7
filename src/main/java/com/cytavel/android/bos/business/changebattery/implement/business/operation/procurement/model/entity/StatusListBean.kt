/*
 * Holds an order's guid and order number, a previous and a current integer status code, the
 * operator, and createTime kept as a string, in a Parcelable data class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to an empty string or zero, so an instance can be built with no
 * arguments.
 */
@Empty
@Parcelize
data class StatusListBean(
        var guid: String = "",
        var orderNo: String = "",
        var preStatus: Int = 0,
        var status: Int = 0,
        var operator: String = "",
        var createTime: String = ""
) : Parcelable
