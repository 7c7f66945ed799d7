/*
 * Request that records a damaged-bike check: images, damaged parts, the accessories needed, the
 * bike number, the address, the repository place and coordinates. It is sent under a fixed method
 * name and expects an empty response, and its Lombok equality also covers base class fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 录入位置、破损部位、配件数量
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SaveBrokenDetailRequest extends BaseApiRequest<EmptyApiResponse> {

    private List<ImageItem> harmImages;

    private List<BikePart> harmParts;

    private List<AccessoryDetail> needAccessory;

    private String bikeNo;

    private String address;

    private String repertoryPlace;

    /**
     * These are primitives, so a coordinate that is never set goes out as 0.0 rather than null.
     */
    private double lng;

    private double lat;

    public SaveBrokenDetailRequest() {
        super("maint.bike.addHarmBikeCheckInfo");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof SaveBrokenDetailRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
