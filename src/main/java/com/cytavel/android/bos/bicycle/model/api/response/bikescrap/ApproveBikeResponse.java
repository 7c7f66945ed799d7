package com.cytavel.android.bos.bicycle.model.api.response.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ApproveDoneBean;

/**
 * 审批报废车辆处理结果
 *
 */
public class ApproveBikeResponse extends BaseApiResponse<ApproveDoneBean> {}
