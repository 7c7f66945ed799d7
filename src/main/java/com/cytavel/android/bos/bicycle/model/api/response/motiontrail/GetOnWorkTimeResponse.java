/*
 * Types the BaseApiResponse envelope so its payload is a GetOnWorkTimeResult.
 */
package com.cytavel.android.bos.bicycle.model.api.response.motiontrail;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetOnWorkTimeResponse extends BaseApiResponse<GetOnWorkTimeResult> {
}
