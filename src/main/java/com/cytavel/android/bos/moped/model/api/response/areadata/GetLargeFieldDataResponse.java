/*
 * Names a concrete response type whose payload type argument is BigAreaDataResult.
 */
package com.cytavel.android.bos.moped.model.api.response.areadata;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.BigAreaDataResult;

public class GetLargeFieldDataResponse extends BaseApiResponse<BigAreaDataResult> {
}
