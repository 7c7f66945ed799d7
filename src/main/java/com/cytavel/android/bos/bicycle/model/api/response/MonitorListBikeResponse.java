package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;

import java.util.List;

/**
 * @Classname MonitorListBikeResponse
 */
public class MonitorListBikeResponse extends BaseApiResponse<List<MapPointBike>> {
}
