/*
 * Response typed to carry a list of DepotBean items.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DepotBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Subclassing keeps List<DepotBean> visible in the generic superclass signature.
 */
class GetDepotAuthorityListResponse : BusinessChangeBatteryBaseApiResponse<List<DepotBean>>()
