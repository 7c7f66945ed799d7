/*
 * Names a concrete response type whose payload type argument is SmallAreaDataResult.
 */
package com.cytavel.android.bos.moped.model.api.response.areadata;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.SmallAreaDataResult;

public class GetSmallFieldDataResponse extends BaseApiResponse<SmallAreaDataResult> {
}
