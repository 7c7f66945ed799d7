/*
 * Request for the factory list. It has no fields of its own, so only the method name passed to the
 * base class sets it apart from other requests.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.FactoryListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryListRequest extends BaseApiRequest<FactoryListResponse> {

    public FactoryListRequest() {
        super("maint.operation.getFactoryList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof FactoryListRequest;
    }

    @Override
    public Class<FactoryListResponse> getResponseClazz() {
        // Must name the same class as the generic type argument, FactoryListResponse, so both give
        // the same reply type.
        return FactoryListResponse.class;
    }

}
