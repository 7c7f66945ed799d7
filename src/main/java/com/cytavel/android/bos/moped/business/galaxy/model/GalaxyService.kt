/*
 * Declares Retrofit calls for adding vehicles, creating and reading tasks, fetching type rules and
 * closing vehicles. Every method POSTs its request object as the body to the same path "/", so the
 * path alone does not tell the calls apart. Each returns a Retrofit Call that sends nothing until
 * execute or enqueue is invoked. The server's reply arrives wrapped in HiResponse.
 */
package com.cytavel.android.bos.moped.business.galaxy.model

import com.cytavel.android.bos.moped.business.galaxy.model.request.AllowTypeRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.BikeNoAddRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.BikeTypesRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.BikesCloseRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.CommonTaskAddRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.PutinTaskCreateRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.TaskDetailRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.TaskListRequest
import com.cytavel.android.bos.moped.business.galaxy.model.response.AllowTypeRule
import com.cytavel.android.bos.moped.business.galaxy.model.response.BikeType
import com.cytavel.android.bos.moped.business.galaxy.model.response.PutinTaskResponse
import com.cytavel.android.bos.moped.business.galaxy.model.response.TaskDetail
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The payload type is the HiResponse type argument. addBikeNo and createPutinTask return a String,
 * and closeBikes returns Unit, so it yields no data beyond the response wrapper.
 */
interface GalaxyService {

    /**
     * 增加车辆
     */
    @POST("/")
    fun addBikeNo(@Body request: BikeNoAddRequest): Call<HiResponse<String>>

    /**
     * 创建任务
     */
    @POST("/")
    fun createPutinTask(@Body request: PutinTaskCreateRequest): Call<HiResponse<String>>

    /**
     * 获取车辆分类型放行规则
     */
    @POST("/")
    fun getAllowType(@Body request: AllowTypeRequest): Call<HiResponse<AllowTypeRule>>

    /**
     * 获取车辆类型
     */
    @POST("/")
    fun getBikeTyped(@Body request: BikeTypesRequest): Call<HiResponse<List<BikeType>>>

    /**
     * 获取任务
     */
    @POST("/")
    fun getTask(@Body request: TaskListRequest): Call<HiResponse<PutinTaskResponse>>

    /**
     * 获取任务详情
     */
    @POST("/")
    fun getTaskDetail(@Body request: TaskDetailRequest): Call<HiResponse<TaskDetail>>

    /**
     * 关闭车辆
     */
    @POST("/")
    fun closeBikes(@Body request: BikesCloseRequest): Call<HiResponse<Unit>>

    /**
     * Takes a CommonTaskAddRequest rather than the BikesCloseRequest used by closeBikes. It
     * returns a String payload, where closeBikes returns Unit.
     */
    @POST("/")
    fun closeSectionBikes(@Body request: CommonTaskAddRequest): Call<HiResponse<String>>

}
