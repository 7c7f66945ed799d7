/*
 * Holds one inventory SKU line with its name, unit, text quantity and nullable counts; @Parcelize
 * generates the Parcelable code that lets Android pass it between components.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import kotlinx.android.parcel.Parcelize

/**
 * Only num holds its quantity as text; the four counts are nullable Int, so a missing value stays
 * null instead of zero.
 */
@Empty
@Parcelize
data class BorrowOrReceiveApplyInitBean(
        var inventorySku: String,
        var inventorySkuName: String,
        var unit: String,
        var num: String?,
        var applyNum: Int?,
        var outNum: Int?,
        var inNum: Int?,
        var outPkgNum: Int?
) : Parcelable
