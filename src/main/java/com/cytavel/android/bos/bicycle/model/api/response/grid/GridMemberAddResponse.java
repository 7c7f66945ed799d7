package com.cytavel.android.bos.bicycle.model.api.response.grid;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GridMemberAddResponse extends BaseApiResponse<Object> {
}
