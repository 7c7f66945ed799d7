/*
 * Names a concrete response type whose payload type argument is LocusTrailResult.
 */
package com.cytavel.android.bos.moped.model.api.response.motiontrail;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.motiontrail.LocusTrailResult;

public class GetLocusResponse extends BaseApiResponse<LocusTrailResult> {
}
