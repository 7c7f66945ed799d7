/*
 * Fixes the BaseApiResponse payload type as one ApplyDetailBean, giving callers typed response
 * data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.ApplyDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetAssetApplyDetailResponse extends BaseApiResponse<ApplyDetailBean> {
}
