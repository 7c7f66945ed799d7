/*
 * Response type for the operating city list call; it only binds the shared base API response to
 * GetOperateCityListResult as its payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.response;

import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.GetOperateCityListResult;
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse;

public class GetOperateCityListResponse extends BusinessChangeBatteryBaseApiResponse<GetOperateCityListResult> {
}
