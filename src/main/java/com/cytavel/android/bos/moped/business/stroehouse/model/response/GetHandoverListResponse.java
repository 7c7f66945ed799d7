/*
 * Fixes the BaseApiResponse payload type as one DeliverBean, not a list, giving typed data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliverBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetHandoverListResponse extends BaseApiResponse<DeliverBean> {
}
