/*
 * Fixes the BaseApiResponse payload type as a list of RepairRecordBean, giving callers typed list
 * data directly.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RepairRecordBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetRepairRecordsResponse extends BaseApiResponse<List<RepairRecordBean>> {
}
