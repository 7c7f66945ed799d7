package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import android.support.annotation.Keep

/**
 * description: 抢单响应bean
 */
@Keep
data class GrapTakeResponeBean(
    var graySwitch: String = "off",
    var whSnList: List<String>? = null,
    var whGuidList: List<String>? = null
)
