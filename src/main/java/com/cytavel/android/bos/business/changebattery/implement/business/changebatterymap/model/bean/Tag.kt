package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

/**
 * 标签
 */
@Empty
data class Tag(val tagName:String,val tagColor:String): Serializable
