/*
 * Serializable cabinet tag read from JSON; unknown fields are ignored, so extra fields from the
 * server do not break parsing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import java.io.Serializable

/**
 * 电柜打标Bean
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CabinetTag : Serializable{

    /**
     * Stays 0 when the JSON lacks it.
     */
    var code:Int = 0
    /**
     * 标签展示名字
     */
    var name:String? = null

    var level:Int = 0



    /**
     * 是否可删除点
     */
    var isCanRemove:Boolean = false

    var isOutOfWork:Boolean = false
}
