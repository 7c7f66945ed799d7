/*
 * Concrete reply type for the repeat-mark check: a BaseApiResponse whose payload is a
 * CheckBikeRepeatMarkResult.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.respones;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.CheckBikeRepeatMarkResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class CheckBikeRepeatMarkResponse extends BaseApiResponse<CheckBikeRepeatMarkResult> {
}
