/*
 * Carries the parameters for "maint.evBosData.getEvBikesPark" and maps the reply to
 * GetEvBikesParkResponse. The fields mostly mirror GetEvBikeServiceListRequest, but here they are
 * private and are set through Lombok setters, and this class adds heatType and serViceTagType.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.model.api.response.GetEvBikesParkResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetEvBikesParkRequest extends AuthorOperateRequest<GetEvBikesParkResponse> {
    private PosLatLng leftBottom;

    private Integer lowerElec;

    private Integer outOfWork;

    private PosLatLng rightTop;

    /**
     * A double here, whereas the by-name request uses an int radius.
     */
    private double radius;

    private boolean convergeService;

    private List<String> areaCityList;

    private List<String> bigAreaList;

    private List<String> smallAreaList;

    private String cityGuid;

    private int heatType;

    private List<Integer> serViceTagType;

    public GetEvBikesParkRequest() {
        super("maint.evBosData.getEvBikesPark");
    }

    @Override
    public Class<GetEvBikesParkResponse> getResponseClazz() {
        return GetEvBikesParkResponse.class;
    }
}
