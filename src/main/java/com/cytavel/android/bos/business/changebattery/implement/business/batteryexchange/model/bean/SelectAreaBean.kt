/*
 * Holds a small area's guid, its name, a selected flag and a list of AreaGeoBean entries, and can
 * be passed between Android components as a Parcelable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from these constructor properties.
 */
@Empty
@Parcelize
data class SelectAreaBean(
    var smallAreaGuid: String? = null,
    var smallAreaName: String? = null,
    var checkSelected: Boolean = false,
    var geoList: ArrayList<AreaGeoBean>? = null
) : Parcelable
