/*
 * Carries one page of EmptyOrderItemBean records together with four integer paging counters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

/**
 * data defaults to null rather than an empty list, so readers must null-check it before iterating.
 */
@Empty
data class EmptyOrderListBean(
    var pageCount: Int,
    var recordsCount: Int,
    var pageSize: Int,
    var pageNum: Int,
    var data: List<EmptyOrderItemBean>? = null
) :
    Serializable
