/*
 * Retrofit interface for cabinet work: loading a cabinet's detail and its recent operations,
 * opening the cabinet or a single grid, asking for a grid's open status, stopping a grid, a repair
 * open, and listing disable reasons. Every method POSTs its request object as the body to "/", so
 * the request type alone separates the calls. Results arrive as RxJava Observables of HiResponse,
 * each fixing its own payload type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.PollStatus
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.DisableCabinetReasonRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.GetCabinetDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.OpenCabinetRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.OpenGridRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.PollOpenGridStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.RecentCabinetOperationRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.StopGridRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.RepairOpenRequest
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CabinetDetailRequestService {
	
	@POST("/")
	fun fetchCabinetDetail(@Body request: GetCabinetDetailRequest): Observable<HiResponse<CabinetDetailBean>>
	
	/**
	 * Opening the whole cabinet yields a plain String payload rather than an entity.
	 */
	@POST("/")
	fun fetchOpenCabinet(@Body request: OpenCabinetRequest): Observable<HiResponse<String>>
	
	@POST("/")
	fun fetchRecentCabinetOperation(@Body request: RecentCabinetOperationRequest): Observable<HiResponse<RecentCabinetOperationBean>>
	
	/**
	 * Each call is a single round trip returning one PollStatus, so any repeated checking is left
	 * to the caller.
	 */
	@POST("/")
	fun fetchOpenGridStatus(@Body request: PollOpenGridStatusRequest): Observable<HiResponse<PollStatus>>
	
	/**
	 * The payload is typed as Any, so no model is mapped for it here; stop grid and repair open
	 * below are declared the same way.
	 */
	@POST("/")
	fun fetchOpenGrid(@Body request: OpenGridRequest): Observable<HiResponse<Any>>
	
	@POST("/")
	fun fetchStopGrid(@Body request: StopGridRequest): Observable<HiResponse<Any>>
	
	/**
	 * Takes its request type from the dot management package rather than this one.
	 */
	@POST("/")
	fun fetchRepairOpen(@Body request: RepairOpenRequest): Observable<HiResponse<Any>>
	
	/**
	 * Disable reasons come back as a bare list of strings inside the HiResponse.
	 */
	@POST("/")
	fun fetchDisableReasons(@Body request: DisableCabinetReasonRequest): Observable<HiResponse<List<String>>>
}
