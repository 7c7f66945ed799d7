package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the scanned-battery detail: its kind (1 a box, 2 a box's header, 3 a battery), a
 * title and a value.
 */
class BatteryScanItem(private val type: Int, val title: String, val value: String) : MultiItemEntity {

    override fun getItemType(): Int = type
}
