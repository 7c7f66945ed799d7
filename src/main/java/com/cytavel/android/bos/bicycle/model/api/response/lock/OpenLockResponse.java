package com.cytavel.android.bos.bicycle.model.api.response.lock;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.OpenLockResult;

public class OpenLockResponse extends BaseApiResponse<OpenLockResult> {
}
