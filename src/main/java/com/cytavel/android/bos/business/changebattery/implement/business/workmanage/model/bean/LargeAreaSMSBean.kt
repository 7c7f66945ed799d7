/*
 * Carries one large area's name, guid and small-area list as a Parcelable, so the nested structure
 * can pass through Android bundles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the three constructor properties.
 */
@Empty
@Parcelize
data class LargeAreaSMSBean(
    var areaName: String,
    var guid: String,
    var arrangeSmallAreaList: List<ArrangeSmallAreaListBean>
) : Parcelable
