package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.conditions

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData

/**
 * The park point filter's quick tags for its fault and low-charge bars: a percentage (the bars run
 * from 0 to 100) that the bar moves to when its tag is picked.
 */
object PoleBikeCondition {

    @JvmStatic
    fun getRangeItems(): List<SelectItemData> = listOf(25, 50, 75, 100).map { SelectItemData("$it%", it) }
}
