/*
 * City-level filter option above the large areas, keeping selected separate from chosenFlag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

class CityAreaConditionItem {
    var name: String? = null
    var value: String? = null
    var selected: Boolean = false
    var chosenFlag: Boolean = false
    var children: List<BigAreaConditionItem>? = null
}
