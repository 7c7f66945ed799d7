/*
 * Request for the addOrUpdateBikeParking operation describing one bike parking point: its city,
 * scenic area, position, radius, type and images, answered with an empty response.
 */
package com.cytavel.android.bos.bicycle.model.api.request.scenic;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScenicEditRequest extends BaseApiRequest<EmptyApiResponse> {

    private String address;

    private String cityCode;

    private String cityGuid;

    private String cityName;

    private String guid;

    private List<String> images;

    private String name;

    /**
     * Both coordinates share one declaration, yet Lombok still generates separate getLat and
     * getLng accessors, and each stays 0.0 until set.
     */
    private double lat,lng;

    private List<String> thumbnails;

    private int  radius;

    private String scenicGuid;

    private int  parkingType;

    public ScenicEditRequest() {
        super("maint.scenicArea.addOrUpdateBikeParking");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
