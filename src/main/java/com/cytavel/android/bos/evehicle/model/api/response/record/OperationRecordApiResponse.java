/*
 * Response wrapper that fixes the payload type to OperationRecordsContainer and declares no
 * members of its own.
 */
package com.cytavel.android.bos.evehicle.model.api.response.record;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.OperationRecordsContainer;

public class OperationRecordApiResponse extends ApiResponse<OperationRecordsContainer> {
}
