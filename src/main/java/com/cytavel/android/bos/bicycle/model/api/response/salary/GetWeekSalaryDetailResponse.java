/*
 * Response type for the work order details behind a week's salary, carrying a
 * WeekWorkOrderDetailData payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.salary;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOrderDetailData;

public class GetWeekSalaryDetailResponse extends BaseApiResponse<WeekWorkOrderDetailData> {

}
