/*
 * Response typed to carry one BikeInfo payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Declared as a concrete subclass, so the BikeInfo type argument stays readable from its generic
 * superclass.
 */
class BikeInfoResponse : BusinessChangeBatteryBaseApiResponse<BikeInfo>()
