/*
 * Pairs an order number with an integer count in a mutable data class that Parcelize makes
 * Parcelable, so it can be passed between Android components.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

@Empty
@Parcelize
data class RefOrderVosBean(
        var orderNo: String = "",
        var num: Int = 0
) : Parcelable
