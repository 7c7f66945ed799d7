package com.cytavel.android.bos.location.pos.model.api.response;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;

/**
 * 获取上下班时间返回实体
 */
public class GetOnWorkTimeResponse extends BasePlatformApiResponse<GetOnWorkTimeResult> {

}
