/*
 * Describes a parameterless call that fetches the defective-goods warehouse; the constructor sets
 * the fixed method name and getResponseClazz names GetNGRepertoryResponse as the reply type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetNGRepertoryResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

/**
 * 获取次品仓库
 *
 */
public class GetNGRepertoryRequest extends BaseApiRequest<GetNGRepertoryResponse> {

    public GetNGRepertoryRequest() {
        super("maint.repertory.getNGRepertory");
    }

    @Override
    public Class<GetNGRepertoryResponse> getResponseClazz() {
        return GetNGRepertoryResponse.class;
    }
}
