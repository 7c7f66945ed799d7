/*
 * Request for "maint.dictionary.getOperateCityListService" that carries one guid and is answered
 * by GetOperateCityListResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.GetOperateCityListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetOperateCityListServiceRequest extends BaseApiRequest<GetOperateCityListResponse> {

    private String guid;

    public GetOperateCityListServiceRequest() {
        super("maint.dictionary.getOperateCityListService");
    }

    @Override
    public Class<GetOperateCityListResponse> getResponseClazz() {
        return GetOperateCityListResponse.class;
    }

}
