package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * @desc 搜索列表/常用耗材实体类
 */
@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonAndSearchBean(
    var guid: String,//耗材guid(记录ID)
    var materialsId: Int,//耗材ID
    var materialsName: String,//耗材名称
    var materialsStandard: String,//耗材规格
    var materialsUnit: String, //单位
    var firstCategory: Int,//分类ID
    var firstCategoryName: String,//分类名称
    var secondCategoryName: String,
    var materialsImages: MutableList<String>,
)
