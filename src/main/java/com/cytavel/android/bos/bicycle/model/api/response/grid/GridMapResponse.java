package com.cytavel.android.bos.bicycle.model.api.response.grid;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;

import java.util.List;

public class GridMapResponse extends BaseApiResponse<List<CoverageRange>> {
}
