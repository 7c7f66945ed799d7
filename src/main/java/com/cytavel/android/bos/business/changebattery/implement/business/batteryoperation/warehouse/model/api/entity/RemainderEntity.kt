/*
 * Holds remainder values as nullable strings: pkgNum and num are mutable and must be given, while
 * numStr and pkgNumStr are read-only and default to null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class RemainderEntity(var pkgNum: String?
                           , var num: String?
                           , val numStr: String? = null
                           , val pkgNumStr: String? = null)
