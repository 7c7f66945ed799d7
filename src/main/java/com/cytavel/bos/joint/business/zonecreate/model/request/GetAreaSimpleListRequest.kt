/*
 * Collects the filters for the getAreaListAppV2 area-list query: status, business, operation and
 * template filters as lists, a city, labels, and a map region given by two corner points and a
 * radius. Any filter left null stays null in the request.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.getAreaListAppV2")
class GetAreaSimpleListRequest {

    /**
     * 区域状态
     */
    var areaStatus: List<Int>? = null

    /**
     * 业务类型
     */
    var businessTypes: List<Int>? = null

    /**
     * 城市
     */
    var cityGuid: String? = ""

    /**
     * 区域是否可用
     */
    var enable: List<Int>? = null

    /**
     * 标签
     */
    var labels: List<String>? = null

    /**
     * Paired with rightTop as opposite corners of a box. Unlike these nullable fields, radius is a
     * plain Int that defaults to 0, so it always has a value.
     */
    var leftBottom: PosLatLng? = null
    /**
     * 操作区域类型
     */
    var operateTypes: List<Int>? = null

    /**
     * 运维单元
     */
    var operateUnits: List<Int>? = null
    /**
     * 半径
     */
    var radius: Int = 0

    /**
     * The corner opposite leftBottom.
     */
    var rightTop: PosLatLng? = null

    /**
     * 模版id
     */
    var templateGuids: List<String>? = null

    /**
     * 模版信息
     */
    var templateModels: List<AreaTemplateRequestModel>? = null

    /**
     * 模版类型
     */
    var templateTypes: List<Int>? = null

}
