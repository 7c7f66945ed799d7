/*
 * Holds the fields sent to the maint.fiveLockMaintain.bindingBikeNoAndFrameId endpoint. The base
 * class takes that method name, and getResponseClazz tells it to read the reply as
 * EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.biketools.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem

//新建车架号
class AddBikeFrameRequest : BaseApiRequest<EmptyApiResponse>("maint.fiveLockMaintain.bindingBikeNoAndFrameId") {

    /**
     * This is the only nullable field here, so it stays null until the caller sets it, while every
     * other field starts at 0.0 or empty.
     */
    var bikeFrameType: Int? = null //车架号类型，int
    var lat: Double = 0.0  //维修人当前纬度
    var lng: Double = 0.0  //维修人当前经度
    var bikeNo: String = ""  //绑定车辆编号
    var bikeFrameNo: String = ""//车架号
    var deviceId: String = "" //手机唯一ID
    var cityGuid: String = "" //城市域
    var cityName: String = "" //城市名称
    var images: List<ImageItem> = listOf() //对应关系图片
    var userPlace = ""


    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
