/*
 * Holds a bikeFrameNo and a bikeNo for one check call sent under a fixed action name and answered
 * by CheckBikeHasScrapResponse. Lombok generates accessors and equality that include superclass
 * state.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.CheckBikeHasScrapResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckBikeHasScrapRequest extends BaseApiRequest<CheckBikeHasScrapResponse> {
    private String bikeFrameNo;
    /**
     * Both are plain strings, and nothing in this class requires either one to be set.
     */
    private String bikeNo;

    public CheckBikeHasScrapRequest() {
        super("maint.bikeScrap.check");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof CheckBikeHasScrapRequest;
    }

    @Override
    public Class<CheckBikeHasScrapResponse> getResponseClazz() {
        return CheckBikeHasScrapResponse.class;
    }
}
