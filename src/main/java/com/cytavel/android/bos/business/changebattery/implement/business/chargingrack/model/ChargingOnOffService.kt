/*
 * Retrofit interface for the charging rack on and off flows. It has an overview data call, a scan
 * result lookup for each direction, a confirm call for each direction, and a remove call. All six
 * POST to "/" and differ only in their request body type. Each returns an RxJava Observable of a
 * HiResponse carrying its own typed bean. The interface itself enforces no order between scan,
 * confirm and remove; any sequence is up to the callers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model

import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffConfirmBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnConfirmBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffRemoveResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffConfirmRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnConfirmRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRemoveRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ChargingOnOffService {
	
	/**
	 * One request and one bean cover both directions here, unlike the scan and confirm calls,
	 * which are split into on and off types.
	 */
	@POST("/")
	fun fetchChargingOnOffData(@Body request: ChargingRackOnOffRequest): Observable<HiResponse<ChargingRackOnOffBean>>
	
	@POST("/")
	fun fetchChargingOffScanResult(@Body request: ChargingRackOffScanFetchRequest): Observable<HiResponse<ChargingRackOffScanResultBean>>
	
	/**
	 * The off confirm and on confirm calls take separate request types and return separate beans,
	 * although their signatures otherwise match.
	 */
	@POST("/")
	fun fetchChargingOffConfirmData(@Body requestOn: ChargingRackOffConfirmRequest): Observable<HiResponse<ChargingRackOffConfirmBean>>
	
	@POST("/")
	fun fetchChargingOnConfirmData(@Body requestOn: ChargingRackOnConfirmRequest): Observable<HiResponse<ChargingRackOnConfirmBean>>
	
	@POST("/")
	fun fetchChargingOnScanResult(@Body request: ChargingRackOnScanFetchRequest): Observable<HiResponse<ChargingRackOnScanResultBean>>
	
	/**
	 * Removal is shared by both directions through a single request type and a single result type.
	 */
	@POST("/")
	fun fetchChargingOnOffRackRemoveResult(@Body request: ChargingRackOnOffRemoveRequest): Observable<HiResponse<ChargingRackOnOffRemoveResultBean>>
}
