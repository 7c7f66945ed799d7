package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.MapScreenCommonItem;

import java.util.List;

/**
 * @Classname SpecialBikeOptionsResponse
 */
public class SpecialBikeOptionsResponse extends BaseApiResponse<List<MapScreenCommonItem>> {
}
