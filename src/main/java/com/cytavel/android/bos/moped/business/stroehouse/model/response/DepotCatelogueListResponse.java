/*
 * Fixes the BaseApiResponse payload type as a single DepotCatelogueData object, giving callers
 * typed response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotCatelogueData;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class DepotCatelogueListResponse extends BaseApiResponse<DepotCatelogueData> {
}
