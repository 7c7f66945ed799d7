/*
 * Declares the API response type whose data payload is a single ForceCloseLockHistoryDetail,
 * reusing the shared BusinessChangeBatteryBaseApiResponse wrapper.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetForceCloseLockHistoryItemDetailResponse : BusinessChangeBatteryBaseApiResponse<ForceCloseLockHistoryDetail>()
