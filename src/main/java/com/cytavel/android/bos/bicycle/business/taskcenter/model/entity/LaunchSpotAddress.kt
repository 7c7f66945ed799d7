/*
 * Parcelable coordinates, address and city, optionally linked to a launch spot.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LaunchSpotAddress(
        val lat: Double,
        val lng: Double,
        val address: String,
        val cityGuid: String,
        val spotGuid: String? = null,
        val spotName: String? = null
): Parcelable {
    /**
     * True only if spotGuid and spotName are both non-null and non-empty; either one alone is not
     * enough.
     */
    fun haveLaunchSpot():Boolean {
        return (!TextUtils.isEmpty(spotGuid) && !TextUtils.isEmpty(spotName))
    }
}
