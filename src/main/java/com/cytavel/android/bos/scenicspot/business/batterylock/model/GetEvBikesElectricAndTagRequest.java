/*
 * Requests a bike's electricity and tag data for evBikeNo. The constructor hands the API method
 * name to the base request, and getResponseClazz names the type the reply maps to.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.model;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class GetEvBikesElectricAndTagRequest extends BaseApiRequest<GetEvBikesElectricAndTagResponse> {
    private String evBikeNo;

    @Override
    public Class<GetEvBikesElectricAndTagResponse> getResponseClazz() {
        return GetEvBikesElectricAndTagResponse.class;
    }

    public GetEvBikesElectricAndTagRequest() {
        super("maint.evBosData.getEvBikesElectricAndTag");
    }
}
