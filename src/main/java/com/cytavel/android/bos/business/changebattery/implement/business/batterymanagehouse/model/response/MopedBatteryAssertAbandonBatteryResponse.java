/*
 * Binds the shared change-battery API response wrapper to an empty payload type, and Jackson skips
 * any JSON fields this class does not declare.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedBatteryAssertAbandonBatteryResponse extends BusinessChangeBatteryBaseApiResponse<EmptyApiResponse> {
}
