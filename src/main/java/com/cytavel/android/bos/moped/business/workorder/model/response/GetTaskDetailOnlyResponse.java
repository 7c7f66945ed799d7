/*
 * Parameterizes BaseApiResponse with TaskDetailBean as its payload type and declares no members of
 * its own.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetTaskDetailOnlyResponse extends BaseApiResponse<TaskDetailBean> {

}
