/*
 * Concrete reply type for a recycle submission: a BaseApiResponse whose payload is a
 * SubmitRecycleResult.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.respones;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.SubmitRecycleResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class SubmitRecycleResponse extends BaseApiResponse<SubmitRecycleResult> {
}
