/*
 * Fixes BaseApiResponse's payload type to EChangeBatteryDetail. The class adds no fields or
 * methods of its own.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EChangeBatteryDetail;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class EChangeBatteryDetailResponse extends BaseApiResponse<EChangeBatteryDetail> {

}
