/*
 * Holds a single integer jump code, which defaults to -1 when no argument is given.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBManualSealRelayBoxBean(var jumpCode: Int = -1)
