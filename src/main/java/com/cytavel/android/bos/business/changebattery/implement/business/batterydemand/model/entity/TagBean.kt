package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TagPopupWindow

/**
 * text overrides the TagItem member; statusType defaults to null.
 */
class TagBean(
        override val text: String,
        val statusType: List<Int>? = null
) : TagPopupWindow.TagItem() {
}
