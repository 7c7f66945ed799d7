/*
 * Holds one optional notifyKey, null by default, so it can be built with no arguments and sent
 * through Java serialization.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

@Empty
data class ChangeBatteryResult(var notifyKey: String? = null) : Serializable
