package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * The areas (grids) of a city, one TaskGridInfo each.
 */
public class GetGridListResponse extends BaseApiResponse<List<TaskGridInfo>> {
}
