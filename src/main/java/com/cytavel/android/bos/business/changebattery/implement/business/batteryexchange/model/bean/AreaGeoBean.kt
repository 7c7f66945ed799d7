/*
 * Latitude and longitude pair, both defaulting to 0.0, that @Parcelize makes writable to an
 * Android Parcel.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import kotlinx.android.parcel.Parcelize

@Empty
@Parcelize
class AreaGeoBean(var lat: Double = 0.0, var lng: Double = 0.0) : Parcelable
