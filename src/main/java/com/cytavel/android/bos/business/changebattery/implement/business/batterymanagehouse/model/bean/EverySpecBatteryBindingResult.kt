/*
 * Carries battery binding counts, totalNum and currentNum, together with the BindingDTO entries
 * they go with.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * bindingDTOS is nullable, so a user of this result must handle a null list as well as an empty
 * one.
 */
@Empty
data class EverySpecBatteryBindingResult(
        var totalNum:Int,
        var currentNum:Int,
        var bindingDTOS:List<com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BindingDTO>?
)
