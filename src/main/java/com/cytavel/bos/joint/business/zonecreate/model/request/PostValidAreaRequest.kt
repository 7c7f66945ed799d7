/*
 * Request body with a guid, a template guid and a polygon of PosLatLng points, all null until set.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.networking.http.core.ActionValue

/**
 * 验证电子围栏范围是否有效
 */
@ActionValue("areaPlatform.area.validArea")
class PostValidAreaRequest {
    var guid: String? = null


    var templateGuid: String? = null


    var polygon: List<PosLatLng>? = null


}
