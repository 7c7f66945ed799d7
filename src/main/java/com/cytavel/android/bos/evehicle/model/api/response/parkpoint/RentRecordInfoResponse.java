/*
 * Response wrapper that fixes the payload type to a single RentBikeLaunchRecord and declares no
 * members.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord;

public class RentRecordInfoResponse extends ApiResponse<RentBikeLaunchRecord> {
}
