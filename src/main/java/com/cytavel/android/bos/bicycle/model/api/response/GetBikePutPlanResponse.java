package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.GetBikePutPlanResult;

/**
 * @Classname GetBikePutPlanResponse
 */
public class GetBikePutPlanResponse extends BaseApiResponse<GetBikePutPlanResult> {
}
