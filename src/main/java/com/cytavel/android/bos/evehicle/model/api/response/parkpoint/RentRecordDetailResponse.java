/*
 * Response wrapper that fixes the payload type to a single RentRecordDetail and adds nothing else.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;

public class RentRecordDetailResponse extends ApiResponse <RentRecordDetail>{
}
