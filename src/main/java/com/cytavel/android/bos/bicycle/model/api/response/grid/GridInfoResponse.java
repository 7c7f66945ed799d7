package com.cytavel.android.bos.bicycle.model.api.response.grid;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridInfo;

public class GridInfoResponse extends BaseApiResponse<GridInfo> {
}
