/*
 * Names a concrete response type whose payload type argument is GetOnWorkTimeResult.
 */
package com.cytavel.android.bos.moped.model.api.response.motiontrail;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetOnWorkTimeResponse extends BaseApiResponse<GetOnWorkTimeResult> {
}
