/*
 * Fixes BaseApiResponse's payload to a single ScradApplyDetailBean; the empty body adds no members
 * of its own.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScradApplyDetailBean;

public class GetScrapApplyDetailResponse extends BaseApiResponse<ScradApplyDetailBean> {

}
