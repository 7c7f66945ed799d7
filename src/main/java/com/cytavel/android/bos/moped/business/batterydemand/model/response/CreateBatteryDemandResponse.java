/*
 * The reply type for the create-order request; its payload type is EmptyApiResponse, and it adds
 * no members.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

public class CreateBatteryDemandResponse extends BaseApiResponse<EmptyApiResponse> {

}
