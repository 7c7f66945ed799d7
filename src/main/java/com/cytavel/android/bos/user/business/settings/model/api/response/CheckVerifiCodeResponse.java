package com.cytavel.android.bos.user.business.settings.model.api.response;

import com.cytavel.android.bos.user.response.UserApiResponse;

/*
** 验证码校验响应对象
 */
public class CheckVerifiCodeResponse extends UserApiResponse<Object> {
}
