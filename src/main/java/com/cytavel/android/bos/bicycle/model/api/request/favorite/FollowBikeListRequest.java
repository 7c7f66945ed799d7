/*
 * Request model that carries one follow-group identifier and fixes the operation string and the
 * response type; Lombok generates the accessors, and its equality also compares base-class state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.favorite;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteBikeListResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FollowBikeListRequest extends BaseApiRequest<FavoriteBikeListResponse> {
    private String followGroupGuid;

    public FollowBikeListRequest() {
        super("maint.follow.getBikeList");
    }

    /**
     * Returns the class that matches the generic argument, so the response type can still be known
     * at runtime after type erasure.
     */
    public Class<FavoriteBikeListResponse> getResponseClazz() {
        return FavoriteBikeListResponse.class;
    }
}
