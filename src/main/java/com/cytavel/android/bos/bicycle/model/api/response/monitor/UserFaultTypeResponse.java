package com.cytavel.android.bos.bicycle.model.api.response.monitor;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.UserFaultType;

import java.util.List;

public class UserFaultTypeResponse extends BaseApiResponse<List<UserFaultType>> {
}
