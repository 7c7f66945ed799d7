/*
 * Request for a list of bike service stations. It carries filter lists for city and areas, a map
 * rectangle given by two corner points, two nullable Integer filters, a radius and a service name.
 * Lombok generates its accessors, and the response is parsed as EvBikeServiceListResponse.
 */
package com.cytavel.android.bos.scenicspot.business.searchbike.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.respones.EvBikeServiceListResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetEvBikeServiceListRequest extends BaseApiRequest<EvBikeServiceListResponse> {

    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private String cityGuid;
    private boolean convergeService;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private Integer lowerElec;
    private Integer outOfWork;
    private int radius;
    private String serviceName;

    public GetEvBikeServiceListRequest() {
        // Every instance passes the same fixed method name to the base request.
        super("maint.evBosData.getEvBikesParkByName");
    }

    @Override
    public Class<EvBikeServiceListResponse> getResponseClazz() {
        return EvBikeServiceListResponse.class;
    }

}
