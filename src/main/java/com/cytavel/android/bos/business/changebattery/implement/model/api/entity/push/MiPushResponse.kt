/*
 * Generic push envelope holding a biz code, an optional typed payload and a message.
 */
package com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push

/**
 * 小米推送返回数据类
 */
class MiPushResponse<T> {
    val biz: Int = 0
    val data: T? = null
    val msg: String? = null
}
