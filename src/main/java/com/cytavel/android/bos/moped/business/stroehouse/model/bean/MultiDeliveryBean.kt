/*
 * Pairs an optional order material and an optional depot material with a selection flag, as one
 * item of a multi-view-type list.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.cytavel.android.component.common.adapter.inter.MultiViewType

@NoArgNoFinal
data class MultiDeliveryBean(
        var materialBean: OrderMaterialBean?,
        var orderDepotBean: DepotMaterialBean?,
        var selected: Boolean = false
) : MultiViewType()
