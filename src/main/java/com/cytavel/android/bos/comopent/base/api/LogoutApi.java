package com.cytavel.android.bos.comopent.base.api;

import com.cytavel.networking.http.core.HiResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The body is a LogoutRequest, and the response payload is typed only as Object.
 */
public interface LogoutApi {

  @POST("/")
  Observable<HiResponse<Object>> logout(@Body LogoutRequest request);
}
