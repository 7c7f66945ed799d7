/*
 * Fixes the payload type of the shared battery-change API response wrapper to OrderDetailBean for
 * the order detail reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.OrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class BatteryOrderDetailResponse : BusinessChangeBatteryBaseApiResponse<OrderDetailBean>()
