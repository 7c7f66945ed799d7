package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.BikePutPlanTotalStatsBean;

/**
 * @Classname GetBikePutPlanTotalStatsResponse
 */
public class GetBikePutPlanTotalStatsResponse extends BaseApiResponse<BikePutPlanTotalStatsBean> {
}
