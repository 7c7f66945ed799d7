/*
 * Fixes the BaseApiResponse payload type as one RecordResult, giving callers typed response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetRecordResponse extends BaseApiResponse<RecordResult> {
}
