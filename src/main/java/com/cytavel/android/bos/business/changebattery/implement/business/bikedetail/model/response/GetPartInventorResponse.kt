/*
 * Response typed to carry a list of PartInventorBean items, the reply to GetPartInventorRequest.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Adds no members; only the payload type is bound here.
 */
class GetPartInventorResponse : BusinessChangeBatteryBaseApiResponse<List<PartInventorBean>>()
