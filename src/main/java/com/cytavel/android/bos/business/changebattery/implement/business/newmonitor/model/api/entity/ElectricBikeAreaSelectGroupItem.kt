/*
 * Group row for one large area in a selection list, with its small-area items and a selected
 * count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

class ElectricBikeAreaSelectGroupItem {

    var selected: Boolean = false
    var selectedCount: Int = 0
    var bigArea: BigAreaConditionItem? = null
    var smallAreaSelectItemList: List<SelectItemData> = ArrayList()
}
