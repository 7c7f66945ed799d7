/*
 * Typed reply for the dispatch judgement call, whose payload is DispensesTaskMapDetailResult.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesTaskMapDetailResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class JudgeDispensesResponse extends BaseApiResponse<DispensesTaskMapDetailResult> {
}
