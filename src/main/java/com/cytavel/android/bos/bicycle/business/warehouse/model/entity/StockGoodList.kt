package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 按模块分组的库存商品
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StockGoodList(

        var accessoryModule:String?=null,  //模块分类
        var accessoryInfoList: List<StockGood>? = null
)
