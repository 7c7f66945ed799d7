/*
 * Selectable large-area filter option whose children are the small-area options beneath it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

class BigAreaConditionItem {
    var name: String? = null
    var value: String? = null
    var chosenFlag: Boolean = false//是否被选中
    var children: List<SmallAreaConditionItem>? = null
}
