/*
 * Binds BaseApiResponse to ChargeDetailModel so the detail request's payload is parsed as a charge
 * detail record; it adds no members.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.response;

import com.cytavel.android.bos.moped.business.batteryupload.model.bean.ChargeDetailModel;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class ChargeDetailResponse extends BaseApiResponse<ChargeDetailModel> {
}
