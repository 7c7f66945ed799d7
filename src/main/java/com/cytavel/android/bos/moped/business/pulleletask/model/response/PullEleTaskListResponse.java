/*
 * Typed API response whose payload, through BaseApiResponse, is a PullEleTaskListBean; the class
 * adds no members of its own.
 */
package com.cytavel.android.bos.moped.business.pulleletask.model.response;

import com.cytavel.android.bos.moped.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class PullEleTaskListResponse extends BaseApiResponse<PullEleTaskListBean> {
}
