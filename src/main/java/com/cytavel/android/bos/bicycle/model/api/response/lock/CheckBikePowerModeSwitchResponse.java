package com.cytavel.android.bos.bicycle.model.api.response.lock;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.CheckBikePowerModeSwitchResult;

public class CheckBikePowerModeSwitchResponse extends BaseApiResponse<CheckBikePowerModeSwitchResult> {
}
