package com.cytavel.android.bos.bicycle.model.api.response.grid;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;

import java.util.List;

public class GridListResponse extends BaseApiResponse<List<GridItem>> {
}
