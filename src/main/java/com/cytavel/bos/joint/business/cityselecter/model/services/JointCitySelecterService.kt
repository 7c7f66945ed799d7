/*
 * Retrofit interface for the two city-list calls. Both calls post to the same root path and differ
 * only in their request body type, and each body type carries its own action annotation. Each call
 * returns a Call wrapping HiResponse, which the presenter awaits inside a coroutine.
 */
package com.cytavel.bos.joint.business.cityselecter.model.services

import com.cytavel.bos.joint.business.cityselecter.model.bean.CityInService
import com.cytavel.bos.joint.business.cityselecter.model.bean.GetOperateCityListResult
import com.cytavel.bos.joint.business.cityselecter.model.request.JointGetAllCityInServiceRequest
import com.cytavel.bos.joint.business.cityselecter.model.request.JointGetOperateCityListServiceRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface JointCitySelecterService {

    @POST("/")
    fun getOperateCityListServiceRequest(@Body request: JointGetOperateCityListServiceRequest): Call<HiResponse<GetOperateCityListResult>>

    @POST("/")
    fun getAllCityInServiceRequest(@Body request: JointGetAllCityInServiceRequest): Call<HiResponse<List<CityInService>>>

}
