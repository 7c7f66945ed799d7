/*
 * Point tag that pairs a numeric type with its value string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

class EBikePointTag(//标记类型
    var type: Int, //标记编码
    var value: String)
