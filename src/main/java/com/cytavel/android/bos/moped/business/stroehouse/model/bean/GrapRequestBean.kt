package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import android.support.annotation.Keep

/**
 * description: 抢单请求bean
 */
@Keep
data class GrapRequestBean(
    val bizType: Int,
    val operation: Int
)
