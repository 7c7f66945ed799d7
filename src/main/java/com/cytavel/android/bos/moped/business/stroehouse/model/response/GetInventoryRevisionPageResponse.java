/*
 * Fixes the BaseApiResponse payload type as a single RevisionPageData object, giving callers typed
 * response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionPageData;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetInventoryRevisionPageResponse extends BaseApiResponse<RevisionPageData> {
}
