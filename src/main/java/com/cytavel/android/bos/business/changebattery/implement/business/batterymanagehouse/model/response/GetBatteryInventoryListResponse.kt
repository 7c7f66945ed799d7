/*
 * Response type for the battery inventory list call; its payload is a List of
 * BatteryInventoryListBean, not a wrapper bean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInventoryListBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Adds no members of its own; all fields come from the base class.
 */
class GetBatteryInventoryListResponse : BusinessChangeBatteryBaseApiResponse<List<BatteryInventoryListBean>>()
