/*
 * Request for the maint.banner.getEffectBannerList method, with a single integer bannerType that
 * defaults to 0 when never set. Lombok generates the accessors, with chained setters that return
 * this, plus equals and hashCode that include the superclass's fields.
 */
package com.cytavel.bos.portal.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.portal.api.response.GetBannerResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetBannerRequest extends BaseApiRequest<GetBannerResponse>
{
    private int bannerType;

    public GetBannerRequest()
    {
        super("maint.banner.getEffectBannerList");
    }

    @Override
    public Class<GetBannerResponse> getResponseClazz()
    {
        return GetBannerResponse.class;
    }
}
