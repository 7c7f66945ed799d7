/*
 * Fixes the BaseApiResponse payload type as one StaticsBean, giving callers typed response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StaticsBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetStaticsResponse extends BaseApiResponse<StaticsBean> {
}
