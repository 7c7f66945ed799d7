/*
 * Fixes the base response's type argument to RecordDetailByLogisticsNo, one record detail object
 * per call.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.RecordDetailByLogisticsNo;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetRecordDetailByLogisticsNoResponse extends BaseApiResponse<RecordDetailByLogisticsNo> {
}
