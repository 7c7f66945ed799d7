/*
 * Retrofit interface with one GET call that returns an RxJava Observable of a wrapped Boolean.
 */
package com.cytavel.bos.portal.network;

import com.cytavel.networking.http.core.HiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PowerBikeFlowApi {

    @GET("/delivery/queryPowerBikeOldFlowAccessible")
    Observable<HiResponse<Boolean>> isOldFlowAccessible();
}
