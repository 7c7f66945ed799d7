/*
 * Reply to the add-maintenance-info call; its String data is what AddMaintainInfoCommand forwards
 * to its view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response;

import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse;

public class AddMaintainInfoResponse extends BusinessChangeBatteryBaseApiResponse<String> {
}
