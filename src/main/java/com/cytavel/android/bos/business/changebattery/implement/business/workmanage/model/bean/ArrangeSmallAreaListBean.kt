/*
 * Carries one small area's name, guid, collected flag and ArrangeTotalListBean entries as a
 * Parcelable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

/**
 * Parceling arrangeTotalList relies on ArrangeTotalListBean also being Parcelable.
 */
@Empty
@Parcelize
data class ArrangeSmallAreaListBean(
        var areaName: String,
        var guid: String,
        var isCollected: Boolean,
        var arrangeTotalList: MutableList<ArrangeTotalListBean>
) : Parcelable
