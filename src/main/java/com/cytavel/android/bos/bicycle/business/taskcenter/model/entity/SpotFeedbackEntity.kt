/*
 * Feedback data for an area: a type code, an optional remark and address, boarding spot entries
 * and a list of vertex points.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng

data class SpotFeedbackEntity(
        var areaId: String = "", //区域id
        var type: Int = 0, //类型
        var remark: String? = "", //备注
        var address:String? = "", //地址
        var boardingSpots: List<GeoRecommendPointInfo>? = null, //停车点的数据
        var vertexPoint: List<PosLatLng>? = null


)
