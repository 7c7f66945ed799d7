/*
 * Carries the nested result fields, each nullable and null by default; implementing Serializable
 * lets instances pass through Java serialization, such as being placed in a Bundle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

@Empty
data class CheckOpenResultBean(
    var status: Boolean? = null,
    var gridNo: String? = null,
    var notifyKey: String? = null,
    var haveNextStep: Boolean? = null,
    var waitPushTime: String? = null,
    var errorCode: String? = null
): Serializable
