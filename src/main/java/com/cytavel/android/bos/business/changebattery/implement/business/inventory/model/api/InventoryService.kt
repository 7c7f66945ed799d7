/*
 * Retrofit interface for the inventory-plan backend calls: creating, listing, fetching details of
 * and cancelling plans, and adding a scanned battery to one. Every method posts its request as the
 * body to the same root path, so the calls differ only by body type, and each body type carries an
 * @ActionValue annotation naming an action. Results come back as RxJava Observables wrapping
 * HiResponse, and a request is sent only when its Observable is subscribed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api

import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.CreateInventoryPlanRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.DeleteInventoryPlanRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.InventoryPlanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.QueryInventoryPlanDetailsRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.ScanToInventoryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.BatteryInventory
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlan
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlanData
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface InventoryService {
    @POST("/")
    fun scanToInventory(@Body request: ScanToInventoryRequest): Observable<HiResponse<BatteryInventory>>

    /**
     * The payload type is Any, so callers can only check the response itself, not a typed result.
     */
    @POST("/")
    fun createInventoryPlan(@Body request: CreateInventoryPlanRequest): Observable<HiResponse<Any>>

    @POST("/")
    fun deleteInventoryPlan(@Body request: DeleteInventoryPlanRequest): Observable<HiResponse<Any>>

    @POST("/")
    fun fetchInventoryPlanList(@Body request: InventoryPlanListRequest): Observable<HiResponse<InventoryPlanData>>

    @POST("/")
    fun queryInventoryPlanDetails(@Body request: QueryInventoryPlanDetailsRequest): Observable<HiResponse<InventoryPlan>>
}
