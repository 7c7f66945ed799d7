/*
 * Describes a cabinet property edit sent under "switchPower.BosService.modifyCabinetProperty",
 * whose reply is an EmptyApiResponse. This action string uses camel case "switchPower", unlike the
 * lowercase dealer actions. The exact text is what the base class receives.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

import java.util.ArrayList

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson 1.x skips unknown JSON properties here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreateOperationInfoRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switchPower.BosService.modifyCabinetProperty") {
    var id: String? = null
    var dealerId: String? = null
    var outdoor: Boolean? = null
    var cabinetNo: String? = null
    /**
     * startTime and endTime are Strings, not Long like the contract dates. Their format is
     * therefore left to whoever fills them.
     */
    var startTime: String? = null
    var endTime: String? = null
    var address: String? = null
    var mapAddress: String? = null
    var cityName: String? = null
    var cityGuid: String? = null
    var districtName: String? = null
    var districtGuid: String? = null
    /**
     * Coordinates start at 0.0 rather than null, so they hold a number until a caller changes
     * them.
     */
    var longitude: Double? = 0.0
    var latitude: Double? = 0.0
    var bosUserGuid: String? = null
    var bosUserName: String? = null
    var bosPhone: String? = null
    var cabinetPhotosJsons: ArrayList<ImageItem>? = null
    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
