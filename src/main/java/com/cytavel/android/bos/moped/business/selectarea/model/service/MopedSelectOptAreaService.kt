/*
 * Retrofit interface for the area query: getOptArea posts the request object as the body to the
 * root path and returns an unexecuted Call whose HiResponse wraps a possibly null area response.
 */
package com.cytavel.android.bos.moped.business.selectarea.model.service

import com.cytavel.android.bos.moped.business.selectarea.model.bean.MopedOptAreaResponesBean
import com.cytavel.android.bos.moped.business.selectarea.model.request.MopedGetOptAreaRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MopedSelectOptAreaService {

    @POST("/")
    fun getOptArea(@Body request: MopedGetOptAreaRequest): Call<HiResponse<MopedOptAreaResponesBean?>>
}
