package com.cytavel.android.bos.bicycle.model.api.response.maintenance;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixTypeItem;

import java.util.List;

public class GetMaintainFaultFixTypesResponse extends BaseApiResponse<List<MaintainFaultFixTypeItem>> {
}
