/*
 * Holds a bike check's businessType, which is zero when not set, and carries the Empty marker
 * annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CheckBikeBean(
        var businessType: Int = 0
)
