/*
 * Typed API response whose payload is a GetCloseLockTipsResult, the object that holds a single
 * close-lock tip string.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response.result.GetCloseLockTipsResult;

public class GetCloseLockTipsResponse extends BaseApiResponse<GetCloseLockTipsResult> {
}
