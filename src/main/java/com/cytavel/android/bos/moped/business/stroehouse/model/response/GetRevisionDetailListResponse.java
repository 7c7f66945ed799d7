/*
 * Fixes the BaseApiResponse payload type as a single RevisionDetailListBean, not a list, giving
 * typed data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionDetailListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetRevisionDetailListResponse extends BaseApiResponse<RevisionDetailListBean> {
}
