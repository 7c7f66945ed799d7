/*
 * Retrofit interface that posts a GetGpsListRequest as the body to the root path and emits,
 * through an RxJava Observable, a HiResponse wrapping a list of PosLatLng points.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.service

import com.cytavel.android.bos.moped.business.bikedetail.model.request.GetGpsListRequest
import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 车辆详情页面
 *
 */

interface BikeDetailService {

    @POST("/")
    fun getRideGpsList(@Body request: GetGpsListRequest): Observable<HiResponse<List<PosLatLng>>>
}
