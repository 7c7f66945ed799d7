/*
 * Response typed to carry a list of PartInventorBean items, the same element type
 * GetPartInventorResponse uses.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Kept as its own class even though its payload type matches GetPartInventorResponse.
 */
class GetToolInventorResponse : BusinessChangeBatteryBaseApiResponse<List<PartInventorBean>>()
