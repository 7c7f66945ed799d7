/*
 * Declares the Retrofit calls for a forbid area: loading its AuditSiteItem detail, loading its
 * ItemTag list, and submitting an edit. Each method POSTs its request object as the body to "/"
 * and returns a Call with the result wrapped in HiResponse. Nothing is sent until the caller
 * executes or enqueues that Call.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.services

import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidAreaEditRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidAreaTagRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.GetForbidAreaInfoRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.ItemTag
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ForbidAreaService {
    @POST("/")
    fun loadSiteItem(@Body getForbidAreaInfoRequest: GetForbidAreaInfoRequest): Call<HiResponse<AuditSiteItem>>

    @POST("/")
    fun loadForbidAreaTags(@Body getForbidAreaTagRequest: ForbidAreaTagRequest): Call<HiResponse<List<ItemTag>>>

    /**
     * The payload is typed Any, so callers get no typed result beyond the HiResponse wrapper.
     */
    @POST("/")
    fun editForbidAreaSpot(@Body forbidAreaEditRequest: ForbidAreaEditRequest): Call<HiResponse<Any>>
}
