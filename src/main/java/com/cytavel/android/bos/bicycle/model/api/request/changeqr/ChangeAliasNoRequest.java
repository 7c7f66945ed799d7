/*
 * Describes a request that changes a bike's alias number, carrying the alias and bike numbers,
 * coordinates, address, city, device id and three photo lists. Lombok generates getters and
 * chained setters that return the object, and getResponseClazz pairs the call with an empty
 * response type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.changeqr;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ChangeAliasNoRequest extends BaseApiRequest<EmptyApiResponse> {

    private String aliasNo;
    private String bikeNo;
    private double lat;
    private double lng;
    private String address;
    private String cityGuid;
    private String cityName;

    /**
     * The three lists hold photos from before the change and of the handlebar and lock afterwards.
     */
    private List<ImageItem> beforeChangeAliasNoImages;
    private List<ImageItem> afterChangeHandlebarImages;
    private List<ImageItem> afterChangeBikeLockImages;
    private String deviceId;


    public ChangeAliasNoRequest(){
        super("maint.bike.changeAliasNo");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ChangeAliasNoRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
