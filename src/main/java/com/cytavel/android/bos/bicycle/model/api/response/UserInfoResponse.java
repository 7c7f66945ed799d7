package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

/**
 * @Classname UserInfoResponse
 */
public class UserInfoResponse extends BaseApiResponse<UserInfo> {
}
