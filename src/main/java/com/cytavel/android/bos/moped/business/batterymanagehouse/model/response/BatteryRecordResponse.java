/*
 * Types the battery record reply, fixing the base response's payload type to BatteryRecordData.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryRecordData;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BatteryRecordResponse extends BaseApiResponse<BatteryRecordData> {
}
