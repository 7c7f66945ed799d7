/*
 * Declares a Retrofit service with two POST calls, each sending a request object as the JSON body
 * and returning an RxJava Observable of the wrapped response. The map call yields a list of
 * cabinets and the search call yields one cabinet.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model

import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetDataOnMapBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.request.CBCabinetDataOnMapRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.request.CBCabinetDataOnSearchRequest
import com.cytavel.networking.http.core.HiResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CBChangeBatteryMapRequestSerive {

    /**
     * Both calls post to the same root path, so only the request body tells them apart.
     */
    @POST("/")
    fun fetchCabinetDataOnMap(@Body request: CBCabinetDataOnMapRequest): Observable<HiResponse<CabinetDataOnMapBean>>

    @POST("/")
    fun fetchCabinetDataOnSearch(@Body request: CBCabinetDataOnSearchRequest): Observable<HiResponse<CabinetInfo>>
}
