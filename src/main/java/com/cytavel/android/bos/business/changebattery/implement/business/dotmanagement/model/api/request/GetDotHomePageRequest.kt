/*
 * Holds the filter and paging inputs for one list query. It passes the string
 * "switchpower.data.dealer.list" to the base request and names DotHomePageResponse as the type the
 * reply is read into.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.DotHomePageResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GetDotHomePageRequest : BusinessChangeBatteryBaseApiRequest<DotHomePageResponse>("switchpower.data.dealer.list") {
    var districtGuid: String? = null
    var cityGuid: String? = null
    var name: String? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    /**
     * The public modifier changes nothing, since Kotlin members are public by default.
     */
    public var signingStatus: Int? = null


    override fun getResponseClazz(): Class<DotHomePageResponse> {
        return DotHomePageResponse::class.java
    }
}
