package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

/**
 * DESC：定义每个选项的名称
 */
class ElectricBikeSearchOptionEntity {

    //搜索框类型
    var searchType = 0

    //选项文字名称
    var optionText: String? = ""

    //搜索框提示文案
    var inputHint: String? = ""
}
