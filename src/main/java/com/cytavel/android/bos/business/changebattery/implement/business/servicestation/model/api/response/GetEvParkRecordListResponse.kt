/*
 * Response type whose payload, held through BusinessChangeBatteryBaseApiResponse, is a list of
 * ParkPointHistoryBean entries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.ParkPointHistoryBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetEvParkRecordListResponse : BusinessChangeBatteryBaseApiResponse<List<@JvmSuppressWildcards ParkPointHistoryBean>>()
