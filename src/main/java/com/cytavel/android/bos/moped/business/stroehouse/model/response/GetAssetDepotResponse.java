/*
 * Fixes the BaseApiResponse payload type as one DepotInfoBean, giving callers typed response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotInfoBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetAssetDepotResponse extends BaseApiResponse<DepotInfoBean> {
}
