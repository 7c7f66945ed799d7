package com.syvoro.ebikemaintain.model.api.response.banner;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.apiresult.GetBannerResult;

/**
 * 获取图片信息
 */
public class GetBannerResponse extends BaseApiResponse<GetBannerResult> {
}
