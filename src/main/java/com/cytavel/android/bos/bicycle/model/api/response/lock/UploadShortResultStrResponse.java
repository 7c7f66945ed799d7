package com.cytavel.android.bos.bicycle.model.api.response.lock;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.UploadShortResult;

public class UploadShortResultStrResponse extends BaseApiResponse<UploadShortResult> {
}
