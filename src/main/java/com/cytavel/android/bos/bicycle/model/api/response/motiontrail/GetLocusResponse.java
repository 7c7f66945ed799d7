/*
 * Types the generic BaseApiResponse envelope so its payload deserializes as a LocusTrailResult.
 */
package com.cytavel.android.bos.bicycle.model.api.response.motiontrail;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.motiontrail.LocusTrailResult;

public class GetLocusResponse extends BaseApiResponse<LocusTrailResult> {
}
