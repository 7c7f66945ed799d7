package com.cytavel.android.bos.bicycle.model.api.response.favorite;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class AddFavoriteGroupResponse extends BaseApiResponse<Object> {
}
