/*
 * Holds a stop reason's text and its selection state, made Parcelable so it can be passed in an
 * Intent or Bundle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import kotlinx.android.parcel.Parcelize

/**
 * checkSelected defaults to false, so a reason built from text alone starts unselected.
 */
@Empty
@Parcelize
data class StopReasonBean(
    var text: String,
    var checkSelected: Boolean = false
) : Parcelable
