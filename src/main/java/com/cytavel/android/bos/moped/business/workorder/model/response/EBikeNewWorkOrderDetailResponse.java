/*
 * Binds BaseApiResponse's type parameter to EBikeNewWorkOrderDetailBean, giving a typed response
 * class with no members of its own.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class EBikeNewWorkOrderDetailResponse extends BaseApiResponse<EBikeNewWorkOrderDetailBean> {

}
