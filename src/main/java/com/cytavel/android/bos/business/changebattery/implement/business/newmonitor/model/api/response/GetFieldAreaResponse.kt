/*
 * Specializes the shared change-battery response envelope so its payload is a List of
 * AreaRangeEntity, fixing that generic type in a named class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.AreaRangeEntity
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetFieldAreaResponse : BusinessChangeBatteryBaseApiResponse<List<AreaRangeEntity>>()
