/*
 * Retrofit calls for managing areas: a detail lookup, disabling, validation, enabling, and two
 * searches that return FieldSearchBean lists. Every method POSTs its request body to the root
 * path, so only the body type separates one operation from another, and each result arrives
 * wrapped in HiResponse.
 */
package com.cytavel.bos.joint.business.zonecreate.api

import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaInCityRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetDetailInfoRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetValueFieldSearchRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.PostValidAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.SetAreaDisableRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.SetZoneEnableRequest
import com.cytavel.networking.http.core.Empty
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AreaManageApi {

    @POST("/")
    fun getDetailInfo(@Body request: GetDetailInfoRequest): Call<HiResponse<DetailInfoBean>>

    /**
     * setAreaDisable, postValidArea and setZoneEnable declare Empty as their payload type, unlike
     * the lookups around them.
     */
    @POST("/")
    fun setAreaDisable(@Body request: SetAreaDisableRequest): Call<HiResponse<Empty>>

    @POST("/")
    fun postValidArea(@Body request: PostValidAreaRequest): Call<HiResponse<Empty>>

    @POST("/")
    fun setZoneEnable(@Body request: SetZoneEnableRequest): Call<HiResponse<Empty>>

    /**
     * getAreaInCity and getValueFieldSearch share the List<FieldSearchBean> result type, so one
     * result handler can serve both.
     */
    @POST("/")
    fun getAreaInCity(@Body request: GetAreaInCityRequest): Call<HiResponse<List<FieldSearchBean>>>

    @POST("/")
    fun getValueFieldSearch(@Body request: GetValueFieldSearchRequest): Call<HiResponse<List<FieldSearchBean>>>
}
