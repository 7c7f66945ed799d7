/*
 * Request for the pile unlock action that sends a bike number, spileNo, a position as strings and
 * the noAssist flag, with an empty response type.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UnlockPileBikeRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String spileNo;
    private String lat;
    private String lng;
    /**
     * As a primitive boolean it is false unless setNoAssist is called, and Lombok names its getter
     * isNoAssist.
     */
    private boolean noAssist;

    public UnlockPileBikeRequest() {
        super("maint.bos.powerbike.pile.unlock");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
