/*
 * Holds the data sent under one fixed operation string to add or edit a scrapped bike:
 * identifiers, city, kind, cause, two remarks and two image lists, with the reply typed as
 * AddOrEditScrapedBikeResponse. Chained Lombok setters let a caller fill every field in one
 * expression before sending.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.AddOrEditScrapedBikeResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class AddOrEditScrapedBikeRequest extends BaseApiRequest<AddOrEditScrapedBikeResponse> {

    private String bikeFrameNo;
    private String bikeNo;
    private String cityGuid;
    private String cityName;
    private String guid;
    /**
     * bikeKind and scrapCause are primitive ints, so they read as 0 until a caller sets them.
     */
    private int bikeKind;
    private List<ImageItem> overallImages;
    private String overallRemark;
    private List<ImageItem> partImages;
    private String partRemark;
    private int scrapCause;
    private String scrapGuid;

    public AddOrEditScrapedBikeRequest() {
        super("maint.scrapbike.update");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof AddOrEditScrapedBikeRequest;
    }

    @Override
    public Class<AddOrEditScrapedBikeResponse> getResponseClazz() {
        return AddOrEditScrapedBikeResponse.class;
    }
}
