/*
 * Response wrapper whose payload is a GetOnWorkTimeResult.
 */
package com.cytavel.bos.basic.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class GetOnWorkTimeResponse extends BaseApiResponse<GetOnWorkTimeResult> {
}
