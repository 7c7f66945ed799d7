package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * The staff members found, one TaskMemberInfo each.
 */
public class GetMemberListResponse extends BaseApiResponse<List<TaskMemberInfo>> {
}
