/*
 * Request model that holds an identifier and a group name, with Lombok chained setters so both can
 * be set in one expression; the constructor fixes the operation string, and the reply is typed as
 * an empty response.
 */
package com.cytavel.android.bos.bicycle.model.api.request.favorite;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ModifyFavoriteGroupRequest extends BaseApiRequest<EmptyApiResponse> {
    private String guid;
    private String followGroupName;

    public ModifyFavoriteGroupRequest() {
        super("maint.bike.modifFollowGroupName");
    }

    /**
     * Must stay the same as the EmptyApiResponse type argument above.
     */
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
