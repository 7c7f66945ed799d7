/*
 * Builds the "power.patrol.update" request as one flat bean: two mirrored groups of fields,
 * prefixed ago and later, each hold an address, image list, coordinates and time, alongside city,
 * parking, remark and three more coordinate pairs. Lombok's chained setters let a caller fill it
 * in one expression before it is sent.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.bikecheck.model.response.UpdateResponse;
import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(
        chain = true
)
@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class UpdateRequest extends AuthorOperateRequest<UpdateResponse>{

    private String agoAddress;
    private List<ImageItem> agoImages;
    private double agoLat;
    private double agoLng;
    /**
     * Boxed Long, unlike the double coordinates, so the time can stay null while unset coordinates
     * read 0.0.
     */
    private Long agoTime;
    private String cityGuid;
    private String cityName;
    private String laterAddress;
    private List<ImageItem> laterImages;
    private double laterLat;
    private double laterLng;
    private Long laterTime;
    private String parkingName;
    private String parkingAddress;
    private String remark;
    /**
     * Plain int, so it is 0 unless a caller sets it.
     */
    private int sureSubmit;
    private double lng;
    private double lat;
    private double subLat;
    private double subLng;
    private String parkingGuid;

    public UpdateRequest() {
        super("power.patrol.update");
    }

    /**
     * Must match the generic argument UpdateResponse.
     */
    @Override
    public Class<UpdateResponse> getResponseClazz() {
        return UpdateResponse.class;
    }

}
