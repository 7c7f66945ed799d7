/*
 * Generic TCP push envelope with a biz code, an optional typed payload and a message; the constant
 * names the biz key.
 */
package com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push

class TCPPushContent<T> {

    val biz: Int = 0
    val data: T? = null
    val msg: String? = null
    companion object {
        /**
         * businessCode字段在pushContent中名字
         */
        const val BIZ_CODE_FILED_NAME = "biz"
    }
}
