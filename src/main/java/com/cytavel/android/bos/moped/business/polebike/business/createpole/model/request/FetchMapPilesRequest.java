/*
 * Request for the maint.evBosPile.fetchMapPiles method that asks for piles inside a map rectangle
 * within one city; the reply type is PilesMapResponse.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PilesMapResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FetchMapPilesRequest extends BaseApiRequest<PilesMapResponse> {

    /**
     * leftBottom and rightTop are opposite corners that bound the rectangle being queried.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private String cityGuid;

    public FetchMapPilesRequest() {
        super("maint.evBosPile.fetchMapPiles");
    }

    @Override
    public Class<PilesMapResponse> getResponseClazz() {
        return PilesMapResponse.class;
    }
}
