/*
 * Fixes the shared change-battery response envelope to one CityAreaConditionItem; the payload here
 * is a single item, not a List type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.CityAreaConditionItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetUserCanOperateAreaListResponse : BusinessChangeBatteryBaseApiResponse<CityAreaConditionItem>()
