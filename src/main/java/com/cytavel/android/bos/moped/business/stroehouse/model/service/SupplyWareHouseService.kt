/*
 * Declares two Retrofit POST endpoints that both take a GrapRequestBean as the JSON body. Each
 * returns an RxJava Observable of a HiResponse wrapping its own bean type, and the call is made
 * only when the Observable is subscribed.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.service

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.GrapRequestBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.GrapResponeBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.GrapTakeResponeBean
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface SupplyWareHouseService {
    @POST("/ims/biz/queryGrayWarehouses")
    fun queryGrayWarehouses(@Body grapRequestBean: GrapRequestBean):Observable<HiResponse<GrapResponeBean>>

    /**
     * This endpoint differs from the one above only in its path and in using GrapTakeResponeBean
     * as the reply type.
     */
    @POST("/wms/stockTakingQuery/getGrayWarehouses")
    fun queryTakeGrayWarehouses(@Body grapRequestBean: GrapRequestBean): Observable<HiResponse<GrapTakeResponeBean>>
}
