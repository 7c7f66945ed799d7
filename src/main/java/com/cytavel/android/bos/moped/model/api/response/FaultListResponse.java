/*
 * Fixes the envelope's data to a single FaultListResult, not a list.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.FaultListResult;

public class FaultListResponse extends BaseApiResponse<FaultListResult> {
}
