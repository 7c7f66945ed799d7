/*
 * Pairs a total count with a list of ListBean entries, each set independently.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DotHomePageBean(
        var total: Int,
        var list: List<ListBean>
)
