/*
 * Typed reply for dispatch status, whose payload is read as DispensesStatusResult.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesStatusResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetDispensesStatusResponse extends BaseApiResponse<DispensesStatusResult> {
}
