/*
 * Declares the Retrofit calls for bike maintenance after a scan: bike info lookup, operation
 * checks, Bluetooth availability, short-command fetch and result upload, asset loading and
 * maintenance unlock. Every method posts to the root path, so the path does not tell the calls
 * apart; the difference lies in the request body type, each carrying its own @ActionValue name.
 * Each returns a Call that sends nothing until it is executed or enqueued.
 */
package com.cytavel.supply.mainlogistics.scan.api

import com.cytavel.networking.http.core.HiResponse
import com.cytavel.supply.mainlogistics.scan.api.request.CheckExistOperationRequest
import com.cytavel.supply.mainlogistics.scan.api.request.CheckOpenLockByBthRequest
import com.cytavel.supply.mainlogistics.scan.api.request.GetBosBikeBlueEnableRequest
import com.cytavel.supply.mainlogistics.scan.api.request.GetShortOperationCommandRequest
import com.cytavel.supply.mainlogistics.scan.api.request.LoadAssertByScanRequest
import com.cytavel.supply.mainlogistics.scan.api.request.OpenLockMaintRequest
import com.cytavel.supply.mainlogistics.scan.api.request.SimpleInfoRequest
import com.cytavel.supply.mainlogistics.scan.api.request.UploadShortOperationResultRequest
import com.cytavel.supply.mainlogistics.scan.api.result.BleStatusResult
import com.cytavel.supply.mainlogistics.scan.api.result.CheckExistOperationResult
import com.cytavel.supply.mainlogistics.scan.api.result.ShortCommandResult
import com.cytavel.supply.mainlogistics.scan.api.result.SimpleInfoResult
import com.cytavel.supply.mainlogistics.scan.api.result.UploadShortResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ScanMaintApi {

    @POST("/")
    fun simpleInfo(@Body request: SimpleInfoRequest): Call<HiResponse<SimpleInfoResult>>

    @POST("/")
    fun getShortOperationCommand(@Body request: GetShortOperationCommandRequest): Call<HiResponse<ShortCommandResult>>

    @POST("/")
    fun checkExistOperation(@Body request: CheckExistOperationRequest): Call<HiResponse<CheckExistOperationResult>>

    /**
     * getBosBikeBlueEnable and checkOpenLockByBth both take only a bike number but use different
     * request types, and so different action names.
     */
    @POST("/")
    fun getBosBikeBlueEnable(@Body request: GetBosBikeBlueEnableRequest): Call<HiResponse<BleStatusResult>>

    @POST("/")
    fun uploadShortOperationResult(@Body request: UploadShortOperationResultRequest): Call<HiResponse<UploadShortResult>>

    /**
     * Answers with a bare Boolean payload rather than a result object.
     */
    @POST("/")
    fun checkOpenLockByBth(@Body request: CheckOpenLockByBthRequest): Call<HiResponse<Boolean>>

    /**
     * loadAssertByScan and openLockMaint return their payload as a plain String rather than a
     * typed result.
     */
    @POST("/")
    fun loadAssertByScan(@Body request: LoadAssertByScanRequest): Call<HiResponse<String>>

    @POST("/")
    fun openLockMaint(@Body request: OpenLockMaintRequest): Call<HiResponse<String>>

}
