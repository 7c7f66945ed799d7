/*
 * Fixes the BaseApiResponse payload type as one StoreInventoryBean, giving callers typed response
 * data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreInventoryBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class StoreInventoryResponse extends BaseApiResponse<StoreInventoryBean> {
}
