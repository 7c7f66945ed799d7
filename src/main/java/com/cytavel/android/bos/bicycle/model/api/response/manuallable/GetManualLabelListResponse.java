package com.cytavel.android.bos.bicycle.model.api.response.manuallable;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelBean;

import java.util.List;

public class GetManualLabelListResponse extends BaseApiResponse<List<ManualLabelBean>> {
}
