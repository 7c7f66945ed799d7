/*
 * Describes one call under the action name "maint.evBosData.getEvBikesParkByName" that expects an
 * EvBikeServiceListResponse; Lombok's @Data generates the accessors and equals/hashCode, and with
 * callSuper the comparison also covers the inherited AuthorOperateRequest state.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.model.api.response.EvBikeServiceListResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetEvBikeServiceListRequest extends AuthorOperateRequest<EvBikeServiceListResponse> {

    public List<String> areaCityList;

    public List<String> bigAreaList;

    public List<String> smallAreaList;

    public String cityGuid;

    public boolean convergeService;

    public PosLatLng leftBottom;

    public PosLatLng rightTop;

    /**
     * Boxed, so it can stay null when unset, unlike the primitive radius and convergeService,
     * which default to 0 and false.
     */
    public Integer lowerElec;

    public Integer outOfWork;

    public int radius;

    public String serviceName;

    public GetEvBikeServiceListRequest() {
        super("maint.evBosData.getEvBikesParkByName");
    }

    @Override
    public Class<EvBikeServiceListResponse> getResponseClazz() {
        return EvBikeServiceListResponse.class;
    }

}
