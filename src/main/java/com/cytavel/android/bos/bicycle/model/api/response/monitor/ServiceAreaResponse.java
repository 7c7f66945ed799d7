package com.cytavel.android.bos.bicycle.model.api.response.monitor;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaInfo;

public class ServiceAreaResponse extends BaseApiResponse<ServiceAreaInfo> {
}
