/*
 * Response type for a no-parking task check, carrying a single CheckNoParkingTaskBean payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.CheckNoParkingTaskBean;

public class CheckNoParkingTaskResponse extends BaseApiResponse<CheckNoParkingTaskBean> {
}
