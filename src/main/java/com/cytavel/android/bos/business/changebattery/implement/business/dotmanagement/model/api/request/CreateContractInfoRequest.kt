/*
 * Holds the fields of a dealer contract edit call that is sent under the action string
 * "switchpower.data.dealer.contract.edit". That string is passed to the base request class, and
 * the reply is typed as EmptyApiResponse. Every property is nullable and starts null, so a caller
 * sets only the values it has.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

import java.util.ArrayList

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * With the Jackson 1.x annotation, JSON properties that have no matching field are skipped, so
 * reading the class does not fail on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreateContractInfoRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switchpower.data.dealer.contract.edit") {
    var dealerId: String? = null
    var id: String? = null
    var cooperateStartDate: Long? = null
    var cooperateEndDate: Long? = null
    var comboRebateFee: Double? = null
    var electricityPrice: Double? = null
    var venueFee: String? = null
    var settlementCycle: String? = null
    var responsiblePersonName: String? = null
    var responsiblePersonMobile: String? = null
    var bankcardType: Int? = null
    var payeePersonName: String? = null
    var settlementBankName: String? = null
    var settlementBankCardNo: String? = null
    var settlementBankBranchName: String? = null
    /**
     * Both photo lists are java.util.ArrayList of ImageItem and start null rather than empty.
     */
    var contractPhotos: ArrayList<ImageItem>? = null
    var businessLicensePhotos: ArrayList<ImageItem>? = null
    /**
     * Returns the same Class as the base type argument. The two must change together if the reply
     * type changes.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
