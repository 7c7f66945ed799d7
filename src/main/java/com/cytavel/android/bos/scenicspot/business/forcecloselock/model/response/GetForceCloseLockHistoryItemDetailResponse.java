/*
 * Typed API response carrying a single ForceCloseLockHistoryDetail, the same type the detail
 * screen renders in refreshDetail.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail;

public class GetForceCloseLockHistoryItemDetailResponse extends BaseApiResponse<ForceCloseLockHistoryDetail> {
}
