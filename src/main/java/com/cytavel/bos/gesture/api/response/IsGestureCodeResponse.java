package com.cytavel.bos.gesture.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

/**
 * 获取是否已经设置手势密码
 */
public class IsGestureCodeResponse extends BaseApiResponse<IsGestureResult> {
}
