package com.cytavel.android.bos.bicycle.model.api.response.favorite;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.favorite.MyFavoriteGroupItem;

import java.util.List;

public class FavoriteGroupListResponse extends BaseApiResponse<List<MyFavoriteGroupItem>> {
}
