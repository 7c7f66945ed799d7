package com.syvoro.ebikemaintain.model.api.response.gestureverify;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.apiresult.GetGestureCodeResult;

/**
 * 获取手势密码
 */
public class GetGestureCodeResponse extends BaseApiResponse<GetGestureCodeResult> {
}
