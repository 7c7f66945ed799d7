package com.cytavel.android.bos.bicycle.model.api.response.favorite;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.favorite.FavoriteBike;

public class FavoriteBikeListResponse extends BaseApiResponse<FavoriteBike> {
}
