/*
 * Response type for salary statistics, whose payload is a list of WeekSalaryData entries, one per
 * week.
 */
package com.cytavel.android.bos.bicycle.model.api.response.salary;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekSalaryData;

import java.util.List;

public class GetSalaryStatisticsResponse extends BaseApiResponse<List<WeekSalaryData>> {

}
