/*
 * Types the handover detail reply, fixing the base response's payload type to HandOutDetailBean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.HandOutDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetHandoverDetailResponse extends BaseApiResponse<HandOutDetailBean> {
}
