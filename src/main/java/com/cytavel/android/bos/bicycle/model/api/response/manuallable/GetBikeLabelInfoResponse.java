package com.cytavel.android.bos.bicycle.model.api.response.manuallable;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelRecordBean;

public class GetBikeLabelInfoResponse extends BaseApiResponse<ManualLabelRecordBean> {
}
