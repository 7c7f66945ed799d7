/*
 * Retrofit interface for two battery calls: the batch switch result for a scanned cabinet, and
 * battery detail. Both POST to the same root path "/", so only the request body type tells them
 * apart. Each returns an RxJava Observable whose item is a HiResponse wrapping the typed payload.
 * With Retrofit's RxJava adapter, the request is sent only when the Observable is subscribed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.BatteryAndGridDetail
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CBScanCabinetBatchSwitchBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.BatteryDetailsRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.CBScanCabinetBatchSwitchRequest
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface BatteryAndGridDetailRequestService {
	
	@POST("/")
	fun fetchScanCabinetBatchSwitchResut(@Body request: CBScanCabinetBatchSwitchRequest): Observable<HiResponse<CBScanCabinetBatchSwitchBean>>
	
	@POST("/")
	fun fetchBatteryDetail(@Body request: BatteryDetailsRequest): Observable<HiResponse<BatteryAndGridDetail>>
}
