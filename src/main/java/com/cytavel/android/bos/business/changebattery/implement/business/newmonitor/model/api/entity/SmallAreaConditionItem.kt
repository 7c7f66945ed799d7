/*
 * Plain name and value string pair, both null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

class SmallAreaConditionItem {

    var name: String? = null

    var value: String? = null
}
