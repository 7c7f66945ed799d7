package com.syvoro.ebikemaintain.model.api.response.setting;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.entity.setting.VerifyUserInfo;

/**
 * 获取实名信息
 */
public class GetVerifyInfoResponse extends BaseApiResponse<VerifyUserInfo> {
}
