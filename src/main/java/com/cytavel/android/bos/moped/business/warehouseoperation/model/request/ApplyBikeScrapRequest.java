/*
 * Holds a bike scrap application: the bike's identity, city, a scrap cause code, and two photo
 * lists, each with a remark. Lombok generates the getters and setters, and callSuper makes equals
 * and hashCode include the base request's fields too.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.ApplyBikeScrapResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ApplyBikeScrapRequest extends BaseApiRequest<ApplyBikeScrapResponse> {

    private String bikeFrameNo;
    private int bikeKind;
    private String bikeNo;
    private String cityGuid;
    private String cityName;
    /**
     * The overall photos and the part photos are separate lists, each with its own remark field.
     */
    private List<ImageItem> overallImages;
    private String overallRemark;
    private List<ImageItem> partImages;
    private String partRemark;
    private int scrapCause;

    public ApplyBikeScrapRequest() {
        // The API method name is fixed here, so every instance targets the same endpoint and only
        // the field values differ.
        super("maint.bikeScrap.apply");
    }

    @Override
    public Class<ApplyBikeScrapResponse> getResponseClazz() {
        return ApplyBikeScrapResponse.class;
    }
}
