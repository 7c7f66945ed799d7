package com.cytavel.android.bos.warehouse.home.model.data

import android.support.annotation.Keep

/**
 * 仓库通用推送消息
 */
@Keep
data class WarehousePushResponse<T>(val biz: Int, val data: T?, val msg: String?)
