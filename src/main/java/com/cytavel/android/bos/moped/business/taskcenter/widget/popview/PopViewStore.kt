package com.cytavel.android.bos.moped.business.taskcenter.widget.popview

import java.util.EnumMap

class PopViewStore {
    val dataByType: EnumMap<PopViewGroup.Type, PopViewModel> = EnumMap(PopViewGroup.Type::class.java)

    /** Every type's model, by type: the screens read the current choice from it. */
    fun resultMap(): Map<PopViewGroup.Type, PopViewModel> = dataByType
}
