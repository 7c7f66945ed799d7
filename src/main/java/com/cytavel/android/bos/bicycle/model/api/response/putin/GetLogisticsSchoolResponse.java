/*
 * Types the BaseApiResponse envelope so its payload is a list of LogisticsSchool entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.LogisticsSchool;

import java.util.List;

public class GetLogisticsSchoolResponse extends BaseApiResponse<List<LogisticsSchool>> {
}
