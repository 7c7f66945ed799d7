/*
 * Fixes the base response's type argument to AccessoryInComeHistoryDetail, so one income history
 * entry's detail comes back typed.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInComeHistoryDetail;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetAccessoryIncomeHistoryDetailResponse extends BaseApiResponse<AccessoryInComeHistoryDetail> {
}
