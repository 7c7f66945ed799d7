/*
 * Typed reply for member lookups, including autocomplete, whose payload is a TaskMemberInfo list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMemberInfo;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetMemberListResponse extends BaseApiResponse<List<TaskMemberInfo>> {
}
