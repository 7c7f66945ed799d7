/*
 * Maps a permission code to a refurbishment type; any code other than the three listed gives
 * BikeRefurbishType.NULL.
 */
package com.cytavel.android.bos.bicycle.config

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth

fun toRefurbishType(authCode: Int): BikeRefurbishType {
    return when (authCode) {
        BikeAuth.MaintMaintainceAndCommissioning.code -> BikeRefurbishType.MAINTAIN
        BikeAuth.MaintBikeClean.code -> BikeRefurbishType.CLEAN
        BikeAuth.MaintPolishingAndSprayPaint.code -> BikeRefurbishType.PAINT
        else -> BikeRefurbishType.NULL
    }
}
