/*
 * Response type for one day's salary figures, carrying a DaySalaryData payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.salary;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.salary.DaySalaryData;

public class GetDailySalaryResponse extends BaseApiResponse<DaySalaryData> {
}
