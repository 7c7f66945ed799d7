/*
 * Types the BaseApiResponse envelope so its payload is a list of LogisticsCompany entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.LogisticsCompany;

import java.util.List;

public class GetLogisticsFactoryResponse extends BaseApiResponse<List<LogisticsCompany>> {
}
