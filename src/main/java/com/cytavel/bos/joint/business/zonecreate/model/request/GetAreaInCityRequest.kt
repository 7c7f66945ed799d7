/*
 * Sends a polygon, given as a list of PosLatLng points, for the getAreaInCity action.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.getAreaInCity")
class GetAreaInCityRequest {

    var polygon: List<PosLatLng>? = null
}
