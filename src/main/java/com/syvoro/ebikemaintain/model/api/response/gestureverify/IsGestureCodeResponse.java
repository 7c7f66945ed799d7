package com.syvoro.ebikemaintain.model.api.response.gestureverify;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.apiresult.IsGestureResult;

/**
 * 检查是否设置手势密码
 */
public class IsGestureCodeResponse extends BaseApiResponse<IsGestureResult> {
}
