/*
 * Fetches park spots for a city or area code as an array of ParkPointBean.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.ParkPointBean

class FetchParkPointListRequest : ApiRequest<Array<ParkPointBean>>("rent.power.get.launch.spotSimple") {

    /**
     * Paging fields are non-null Ints starting at 0.
     */
    var pageIndex = 0
    var pageSize = 0
    var cityCode: String? = ""
    var adCode: String? = ""

    /**
     * The Array class literal keeps the element type at runtime, which a List would lose.
     */
    override fun getDataClazz(): Class<Array<ParkPointBean>> = (Array<ParkPointBean>::class.java)
}
