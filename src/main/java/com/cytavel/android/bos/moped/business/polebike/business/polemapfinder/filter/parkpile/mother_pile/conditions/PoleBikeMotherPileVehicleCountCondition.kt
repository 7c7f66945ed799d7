package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.conditions

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData

/**
 * The mother pile filter's quick tags: a percentage (the seek bars run from 0 to 100) that the bar
 * moves to when its tag is picked.
 */
object PoleBikeMotherPileVehicleCountCondition {

    @JvmStatic
    fun createSelectItems(): List<SelectItemData> = listOf(25, 50, 75, 100).map { SelectItemData("$it%", it) }
}
