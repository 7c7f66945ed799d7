package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * @description: 网点信息实体
 **/
@Empty
data class ListBean(
        var id: String,//网点编号
        var name: String,//网点名称
        var provinceGuid: String,//省GUID
        var provinceName: String,//省名称
        var cityGuid: String,//市GUID
        var cityName: String,//市名称
        var districtGuid: String,//区GUID
        var districtName: String,//区名称
        var address: String,//地址
        var storePhotoUrl: String,//店铺门面照
        var principalMobile: String,//负责人手机号
        var signingStatus: Int,//签约状态
        var storePhotos: ArrayList<ImageItem>
)
