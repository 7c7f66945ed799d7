/*
 * Response typed to carry a list of CommonAndSearchBean items.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.CommonAndSearchBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Subclassing keeps List<CommonAndSearchBean> in the generic superclass signature.
 */
class CommonAndSearchResponse : BusinessChangeBatteryBaseApiResponse<List<CommonAndSearchBean>>()
