package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.LocaReploadResult;

/**
 * @Classname LocaReUploadResponse
 */
public class LocaReUploadResponse extends BaseApiResponse<LocaReploadResult> {
}
