/*
 * Retrofit interface posting an EGetOfficeListRequest to the root path; the Call yields a
 * HiResponse wrapping a mutable list of EGetOfficeListBean, which EGetOfficeListPresenterImpl
 * reads.
 */
package com.cytavel.android.bos.moped.business.workorder.model.services

import com.cytavel.android.bos.moped.business.workorder.model.bean.EGetOfficeListBean
import com.cytavel.android.bos.moped.business.workorder.model.request.EGetOfficeListRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EGetOfficeListService {
    @POST("/")
    fun getOfficeList(@Body request: EGetOfficeListRequest): Call<HiResponse<MutableList<EGetOfficeListBean>>>
}
