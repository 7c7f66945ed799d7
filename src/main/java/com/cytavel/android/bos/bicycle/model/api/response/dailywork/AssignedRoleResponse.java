/*
 * Binds BaseApiResponse to a List of WorkerRoleItem; the class body declares nothing further.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.WorkerRoleItem;

import java.util.List;

public class AssignedRoleResponse extends BaseApiResponse<List<WorkerRoleItem>> {

}
