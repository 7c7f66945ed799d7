/*
 * Describes a parameterless call for daily accessory types; the constructor fixes the method name
 * handed to BaseApiRequest, and getResponseClazz names the class the reply is parsed into.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

/**
 * 获取日常零件种类
 *
 */
public class GetDailyAccessoryRequest extends BaseApiRequest<SearchAccessoryResponse> {

    public GetDailyAccessoryRequest() {
        super("maint.accessory.dailyAccessory");
    }

    @Override
    public Class<SearchAccessoryResponse> getResponseClazz() {
        return SearchAccessoryResponse.class;
    }
}
