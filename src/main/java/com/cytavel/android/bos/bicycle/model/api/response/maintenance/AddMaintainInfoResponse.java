package com.cytavel.android.bos.bicycle.model.api.response.maintenance;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class AddMaintainInfoResponse extends BaseApiResponse<String> {
}
