/*
 * Request for the user.login.getBosConfig method, answered with GetBicycleConfigResponse. Its only
 * field, bannerType, defaults to 0. Lombok supplies chained setters that return this, and equals
 * and hashCode that cover the superclass too.
 */
package com.cytavel.bos.portal.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.portal.api.response.GetBicycleConfigResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetBicycleConfigRequest extends BaseApiRequest<GetBicycleConfigResponse>
{
    private int bannerType;

    public GetBicycleConfigRequest()
    {
        super("user.login.getBosConfig");
    }

    @Override
    public Class<GetBicycleConfigResponse> getResponseClazz()
    {
        return GetBicycleConfigResponse.class;
    }
}
