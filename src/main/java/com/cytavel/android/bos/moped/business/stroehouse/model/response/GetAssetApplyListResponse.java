/*
 * Fixes the BaseApiResponse payload type as a single MaterialsApplyData object, giving callers
 * typed response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialsApplyData;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetAssetApplyListResponse extends BaseApiResponse<MaterialsApplyData> {
}
