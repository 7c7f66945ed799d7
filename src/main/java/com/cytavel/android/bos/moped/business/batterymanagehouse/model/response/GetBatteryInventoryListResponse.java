/*
 * Types the battery inventory reply, whose payload is a list of BatteryInventoryListBean rather
 * than a single bean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetBatteryInventoryListResponse extends BaseApiResponse<List<BatteryInventoryListBean>> {
}
