/*
 * Gives BaseApiResponse a FindBikeDetailBean payload type. The subclass itself is empty and adds
 * no behavior.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.FindBikeDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class FindBikeDetailResponse extends BaseApiResponse<FindBikeDetailBean> {

}
