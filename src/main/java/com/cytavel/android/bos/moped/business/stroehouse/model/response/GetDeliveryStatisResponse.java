/*
 * Fixes the BaseApiResponse payload type as a single DeliveryStatisBean, giving callers typed
 * response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliveryStatisBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetDeliveryStatisResponse extends BaseApiResponse<DeliveryStatisBean> {
}
