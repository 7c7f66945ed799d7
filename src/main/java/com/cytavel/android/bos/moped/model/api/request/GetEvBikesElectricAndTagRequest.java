/*
 * Request for the action "maint.evBosData.getEvBikesElectricAndTag", keyed by a single evBikeNo
 * and built on BaseApiRequest rather than AuthorOperateRequest.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetEvBikesElectricAndTagResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetEvBikesElectricAndTagRequest extends BaseApiRequest<GetEvBikesElectricAndTagResponse> {
    private String evBikeNo;

    public GetEvBikesElectricAndTagRequest() {
        super("maint.evBosData.getEvBikesElectricAndTag");
    }

    @Override
    public Class<GetEvBikesElectricAndTagResponse> getResponseClazz() {
        return GetEvBikesElectricAndTagResponse.class;
    }
}
