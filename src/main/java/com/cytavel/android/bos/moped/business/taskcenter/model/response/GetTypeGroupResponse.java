package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * The task types, grouped.
 */
public class GetTypeGroupResponse extends BaseApiResponse<List<TaskGroupBean>> {
}
