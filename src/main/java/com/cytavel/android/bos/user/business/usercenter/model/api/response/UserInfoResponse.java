package com.cytavel.android.bos.user.business.usercenter.model.api.response;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.user.business.usercenter.model.entity.UserCenterInfo;

/**
 * 获取用户信息
 *
 */
public class UserInfoResponse extends BasePlatformApiResponse<UserCenterInfo>
{
}
