/*
 * Types the delivery type list reply, with a list of BatterHomeListBean as the base response's
 * payload.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatterHomeListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetDeliveryTypeListResponse extends BaseApiResponse<List<BatterHomeListBean>> {
}
