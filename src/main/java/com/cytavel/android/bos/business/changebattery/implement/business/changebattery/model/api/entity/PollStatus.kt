/*
 * Carries an integer code and a message string, defaulting to zero and empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class PollStatus(
    var code: Int = 0, //	错误码
    var msg: String = ""   //	错误信息
)
