package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import com.cytavel.android.component.common.adapter.inter.AdapterItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 库存商品的item
 */

@JsonIgnoreProperties(ignoreUnknown = true)
data class StockGood(
        var accessoryGuid: String? = null,      //guid
        var accessoryName: String? = null,      //名称
        var accessoryModule:String?=null,       //模块分类
        var currentAmount: Int? = null,
        var accessoryType: Int? = null
 ): AdapterItem()
