/*
 * Fixes the BaseApiResponse payload type as one RevisionBean, giving callers typed response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetRevisionResponse extends BaseApiResponse<RevisionBean> {
}
