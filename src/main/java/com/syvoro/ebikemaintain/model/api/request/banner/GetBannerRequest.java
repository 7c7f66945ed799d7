/*
 * Asks for the currently effective banners of one type, using chained setters so a caller can
 * build and configure it in one expression, with GetBannerResponse as the reply type.
 */
package com.syvoro.ebikemaintain.model.api.request.banner;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.banner.GetBannerResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 获取当前可用的Banner
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetBannerRequest extends BaseApiRequest<GetBannerResponse> {

    /**
     * Banner类型
     */
    private int bannerType;

    /**
     * bannerType is an int, so it stays 0 unless a setter call changes it.
     */
    public GetBannerRequest() {
        super("maint.banner.getEffectBannerList");
    }

    @Override
    public Class<GetBannerResponse> getResponseClazz() {
        return GetBannerResponse.class;
    }
}
