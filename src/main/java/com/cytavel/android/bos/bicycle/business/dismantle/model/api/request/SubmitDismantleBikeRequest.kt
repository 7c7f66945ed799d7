/*
 * Sends a dismantling-scrapped record to the API method named in the constructor, with the bike,
 * city, photos, position and source type. The base request parses the reply as an
 * EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.dismantle.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem

class SubmitDismantleBikeRequest() : BaseApiRequest<EmptyApiResponse>("maint.operation.addDismantlingScrappedRecord") {
    //车辆编码
    public var bikeNo: String = ""
    //设备号
    public var deviceId: String = ""
    //城市guid
    public var cityGuid:String = ""
    //城市名称
    public var cityName: String = ""
    public var images: List<ImageItem> = emptyList()
    //纬度
    public var lat = 0.0
    //经度
    public var lng = 0.0
    //解析经纬度后的位置,传递解析后的地址
    public var address: String = ""
    /**
     * Set from the presenter's constructor argument when the request is built; 0 is only the
     * default until then.
     */
    public var fromType: Int = 0

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

}
