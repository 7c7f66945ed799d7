/*
 * Response type for the battery factory list call, carrying a BatteryFactoryListBean as the
 * payload of the shared base response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryFactoryListBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * The empty body adds nothing beyond the base class.
 */
class GetBatteryFactoryListResponse : BusinessChangeBatteryBaseApiResponse<BatteryFactoryListBean>() {
}
