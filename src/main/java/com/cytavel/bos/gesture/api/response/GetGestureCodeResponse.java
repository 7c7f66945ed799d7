package com.cytavel.bos.gesture.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

/**
 * 获取手势密码返回
 */
public class GetGestureCodeResponse extends BaseApiResponse<GetGestureCodeResult> {
}
