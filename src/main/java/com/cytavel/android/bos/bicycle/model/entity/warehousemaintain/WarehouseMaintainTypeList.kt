/*
 * Holds two optional, mutable lists of repair type items read from JSON; unknown JSON fields are
 * skipped and both lists default to null.
 */
package com.cytavel.android.bos.bicycle.model.entity.warehousemaintain

import com.cytavel.android.bos.bicycle.model.entity.maintenance.RepairedFirstTypeItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class WarehouseMaintainTypeList(
    // 换件树形结构
    var exchangeFixTree: MutableList<RepairedFirstTypeItem>? = null,

    // 工艺故障
    var technologyFixTree: MutableList<RepairedFirstTypeItem>? = null
)
