package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * 网络数据结构
 */
@Empty
data class CityBean(
    var provinceGuid: String,
    var cityCode: String,
    var name: String,
    var guid: String,
    var cityId:String
){


}
