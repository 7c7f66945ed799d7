/*
 * Request for logistics factory data that takes no parameters and returns
 * GetLogisticsFactoryResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetLogisticsFactoryResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetLogisticsFactoryRequest extends BaseApiRequest<GetLogisticsFactoryResponse> {

    public GetLogisticsFactoryRequest() {
        // Nothing else is set here, so two new instances are equal whenever the base class fields
        // match.
        super("maint.operation.getLogisticsFactory");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's equals runs this instanceof check against the other object.
        return o instanceof GetLogisticsFactoryRequest;
    }

    @Override
    public Class<GetLogisticsFactoryResponse> getResponseClazz() {
        return GetLogisticsFactoryResponse.class;
    }

}
