/*
 * Retrofit service that posts a site-list request as the body to the root path; the returned Call,
 * once executed or enqueued, yields a wrapped list of site items.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.services

import com.cytavel.android.bos.bicycle.business.taskcenter.model.request.SiteListRequestForTask
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SiteListRequestService {
    @POST("/")
    fun loadData(@Body request: SiteListRequestForTask): Call<HiResponse<List<SiteItem>>>
}
