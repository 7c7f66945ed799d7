/*
 * Retrofit interface for deployment planning: supported cities, a dealer list, a deploy plan list,
 * one plan's detail and one dealer's detail. Each call POSTs its request as the body to "/", so
 * the body type decides which call is made. Each returns an RxJava Observable of HiResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api

import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.DealerDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.DeployPlanDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchDealerListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchDeployPlanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchSupportCityRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DealerListData
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DeployPlanList
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.PlanInfoData
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.SupportCityList
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface DeployService {
	
	@POST("/")
	fun fetchDeploySupportCity(@Body request: FetchSupportCityRequest): Observable<HiResponse<SupportCityList>>
	
	/**
	 * The list calls return wrapper entities such as DealerListData and DeployPlanList rather than
	 * bare lists.
	 */
	@POST("/")
	fun fetchDealerList(@Body request: FetchDealerListRequest): Observable<HiResponse<DealerListData>>
	
	@POST("/")
	fun fetchDeployPlanList(@Body request: FetchDeployPlanListRequest): Observable<HiResponse<DeployPlanList>>
	
	@POST("/")
	fun fetchDeployDetail(@Body request: DeployPlanDetailRequest): Observable<HiResponse<PlanInfoData>>
	
	/**
	 * Dealer detail is typed with NetDotCreateInfoBean from the dot management package instead of
	 * a deploy entity.
	 */
	@POST("/")
	fun fetchDealerDetail(@Body request: DealerDetailRequest): Observable<HiResponse<NetDotCreateInfoBean>>
}
