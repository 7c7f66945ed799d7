/*
 * Carries the fields of a dealer edit call sent under "switchpower.data.dealer.edit", with an
 * EmptyApiResponse reply. Most properties are nullable and start null. The exceptions are type,
 * latitude and longitude, which start with values.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

import java.util.ArrayList

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Unknown JSON properties are ignored instead of failing when Jackson 1.x reads this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreateNetInfoRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switchpower.data.dealer.edit") {
    var id: String? = null
    var planId: String? = null
    /**
     * Inferred as a non-null Int starting at 0. It can never be null and always holds a number.
     */
    var type = 0
    var name: String? = null
    var storePhotos: ArrayList<ImageItem>? = null
    var address: String? = null
    var capacitance: Int? = null
    var principalName: String? = null
    var principalMobile: String? = null
    var bdName: String? = null
    var bdMobile: String? = null
    var cityGuid: String? = null
    var cityName: String? = null
    var districtGuid: String? = null
    var districtName: String? = null
    /**
     * Latitude and longitude are nullable but start at 0.0. Unless a caller sets or clears them,
     * they hold 0.0 instead of null.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var originLandlord: Boolean? = null
    var landlordImages: ArrayList<ImageItem>? = null
    var secondaryConstruction: Boolean? = null
    var powerBillingType: Int? = null
    var powerBillingImages: ArrayList<ImageItem>? = null
    var fullDayPowered: Boolean? = null
    var services: ArrayList<Int>? = null
    var mapAddress: String? = null
    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
