package com.cytavel.android.bos.bicycle.model.api.response.monitor;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;

import java.util.List;

public class SpecialBikeListResponse extends BaseApiResponse<List<MapPointBike>> {
}
