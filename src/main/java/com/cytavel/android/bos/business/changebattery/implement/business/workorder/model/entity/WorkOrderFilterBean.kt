/*
 * Holds one filter option with an Int code, an optional value and a checked flag, and is
 * Serializable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

@Empty
class WorkOrderFilterBean: Serializable {
    var code: Int = 0
    var value: String? = null
    /**
     * checked starts false, so a newly created option is unselected.
     */
    var checked: Boolean = false
}
