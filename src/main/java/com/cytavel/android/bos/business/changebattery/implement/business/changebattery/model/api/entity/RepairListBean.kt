/*
 * Carries one integer open state, declared var so it can be changed after construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class RepairListBean(
    var openState: Int
)
