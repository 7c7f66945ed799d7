/*
 * Reply to the EV parking bike list call, binding the base response's data payload to
 * GetEvParkingBikeListResult, with no members of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.GetEvParkingBikeListResult;
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse;

public class GetEvParkingBikeListResponse extends BusinessChangeBatteryBaseApiResponse<GetEvParkingBikeListResult> {
}
