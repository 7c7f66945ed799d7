package com.syvoro.ebikemaintain.model.api.response.gestureverify;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.apiresult.IdentificationResult;

/**
 * 校验手势密码
 */
public class IdentificationResponse extends BaseApiResponse<IdentificationResult> {
}
