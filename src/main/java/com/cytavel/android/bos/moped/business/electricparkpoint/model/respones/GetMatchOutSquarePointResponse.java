/*
 * Fixes the base response's payload type to GetMatchOutSquarePointResult, so request code can
 * refer to one concrete response class.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.respones;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.GetMatchOutSquarePointResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetMatchOutSquarePointResponse extends BaseApiResponse<GetMatchOutSquarePointResult> {
}
