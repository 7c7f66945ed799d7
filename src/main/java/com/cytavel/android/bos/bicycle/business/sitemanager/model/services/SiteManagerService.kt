/*
 * Declares the Retrofit calls for reviewing parking areas. They audit a regular park area, count
 * and list regular areas, fetch regular and forbidden area details, count forbidden areas and list
 * unaudited ones. Counts come back as HiResponse<Int>, lists and details as AuditSiteItem, and the
 * audit result as untyped Any. Every endpoint POSTs its request body to "/" and yields a Call that
 * must be executed or enqueued.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.services

import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidAreadAmountRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidParkingDetailRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.GetRegularSpotInfoRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularParkAreaAmountRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularParkAreaAuditRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularParkAreaListRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.UnauditedAreaListRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Detail lookups return the same AuditSiteItem type as the list calls, so a list entry and its
 * detail share one shape. getRegularParkingDetail takes the same GetRegularSpotInfoRequest as
 * RegularSpotService.loadSiteItem but returns AuditSiteItem instead of SiteItem.
 */
interface SiteManagerService {

    /**
     * 审核常规停车区
     */
    @POST("/")
    fun regularParkAreaAudit(@Body request: RegularParkAreaAuditRequest): Call<HiResponse<Any>>

    /**
     * 常规停车区数量
     */
    @POST("/")
    fun getRegularParkAreaAmount(@Body request: RegularParkAreaAmountRequest):Call<HiResponse<Int>>

    /**
     * 常规停车区列表
     */
    @POST("/")
    fun getRegularParkAreaList(@Body request: RegularParkAreaListRequest):Call<HiResponse<List<AuditSiteItem>>>

    /**
     * 常规停车点详情
     */
    @POST("/")
    fun getRegularParkingDetail(@Body request: GetRegularSpotInfoRequest): Call<HiResponse<AuditSiteItem>>


    /**
     * 禁停区数量
     */
    @POST("/")
    fun getForbidAreaAmount(@Body request: ForbidAreadAmountRequest):Call<HiResponse<Int>>

    /**
     * 禁停区详情
     */
    @POST("/")
    fun getForbidParkingDetail(@Body request: ForbidParkingDetailRequest): Call<HiResponse<AuditSiteItem>>

    /**
     * 未审核区域 列表
     */
    @POST("/")
    fun getUnauditedAreaList(@Body request: UnauditedAreaListRequest): Call<HiResponse<List<AuditSiteItem>>>
}
