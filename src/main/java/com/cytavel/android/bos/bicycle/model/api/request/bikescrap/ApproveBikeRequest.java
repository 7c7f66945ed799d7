/*
 * Packs a guid, an integer pass value and a reason string into a request whose operation string is
 * fixed and whose reply is typed as ApproveBikeResponse. Its setters chain, and equality covers
 * these three fields plus the base class's fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.ApproveBikeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ApproveBikeRequest extends BaseApiRequest<ApproveBikeResponse> {

    private String guid;
    private int pass;
    private String reason;

    public ApproveBikeRequest() {
        super("maint.scrapbike.approve");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ApproveBikeRequest;
    }

    @Override
    public Class<ApproveBikeResponse> getResponseClazz() {
        return ApproveBikeResponse.class;
    }
}
