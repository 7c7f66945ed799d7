/*
 * Result of the type check; businessType is -1 when the constructor isn't given a value.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.model

data class BikeNoTypeCheckResult(
    val businessType: Int = -1
)
