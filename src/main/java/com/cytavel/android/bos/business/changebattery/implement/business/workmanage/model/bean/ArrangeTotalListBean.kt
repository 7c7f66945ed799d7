/*
 * Carries a type code, an amount and an optional name as one Parcelable entry.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

/**
 * name may be null, and Parcelize restores it as null.
 */
@Empty
@Parcelize
data class ArrangeTotalListBean(
        var type: Int,
        var amount: Int,
        var name: String?
) : Parcelable
