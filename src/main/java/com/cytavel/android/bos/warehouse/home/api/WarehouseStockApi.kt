/*
 * Declares Retrofit endpoints for warehouse stock-taking status and descriptions, and for looking
 * up warehouses with their managers. Each method returns an unexecuted Call whose body is wrapped
 * in HiResponse, so the caller must execute or enqueue it. The POST methods send a JSON request
 * body, while the two GET methods hit the same path, one with and one without city and paging
 * parameters.
 */
package com.cytavel.android.bos.warehouse.home.api

import com.cytavel.android.bos.warehouse.home.model.data.StockRequestBean
import com.cytavel.android.bos.warehouse.home.model.data.StockTakeDescRequestBean
import com.cytavel.android.bos.warehouse.home.model.data.StockTakeDescResponeBean
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseAndMgrInfo
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseStockState
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WarehouseStockApi {

    @POST("/wms/stockTakingQuery/getWhCurCountOrder")
    fun queryWhCurCountOrder(
        @Body request: StockRequestBean
    ): Call<HiResponse<WarehouseStockState>>

    @POST("/wms/stockTakingQuery/getEntranceDesc")
    fun queryEntranceDesc(
        @Body request: StockTakeDescRequestBean
    ): Call<HiResponse<StockTakeDescResponeBean>>

    @GET("/stock/warehouse/queryWhAndManager")
    fun queryWhAndManager(
        @Query("token") staffGuid: String,
        @Query("bizType") bizType: Int
    ): Call<HiResponse<List<WarehouseAndMgrInfo>>>

    /**
     * Same path as queryWhAndManager, adding cityGuid plus currentPage and pageSize to fetch one
     * page of results.
     */
    @GET("/stock/warehouse/queryWhAndManager")
    fun queryWhAndManagerPaged(
        @Query("cityGuid") cityGuid: String,
        @Query("token") staffGuid: String,
        @Query("bizType") bizType: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<HiResponse<List<WarehouseAndMgrInfo>>>
}
