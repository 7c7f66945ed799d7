/*
 * Retrofit calls for fetching area labels and for relating or unrelating one; both POST to the
 * root path and differ only in request body.
 */
package com.cytavel.bos.joint.business.zonecreate.api

import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaLabelsRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationAreaLabelRequest
import com.cytavel.networking.http.core.Empty
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method returns an unexecuted Call; nothing is sent until execute or enqueue is called on
 * it.
 */
interface AreaLabelApi {
    /** 获取标签列表 */
    @POST("/")
    fun getAreaLabels(@Body request: GetAreaLabelsRequest): Call<HiResponse<MutableList<AreaTagBean>>>

    /** 标签关联(解除) */
    @POST("/")
    fun relateAreaLabel(@Body request: RelationAreaLabelRequest): Call<HiResponse<Empty>>
}
