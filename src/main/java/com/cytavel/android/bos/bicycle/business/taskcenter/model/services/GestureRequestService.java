/*
 * Retrofit interface with a single POST call to path "/" that sends a GetOperatorAreaRequest as
 * the JSON body and yields a HiResponse wrapping a list of OperatorAreaItem.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.services;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.OperatorAreaItem;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.request.GetOperatorAreaRequest;
import com.cytavel.networking.http.core.HiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GestureRequestService {
    @POST("/")
    Call<HiResponse<List<OperatorAreaItem>>> loadOperatorArea(@Body GetOperatorAreaRequest getOperatorAreaRequest);
}
