/*
 * Holds the parameters of one API request for e-bike parking data: a map rectangle given by two
 * corner points and several filter fields. The constructor fixes the API method name, and the
 * override names the response type that matches the base class's type parameter.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvBikesParkResponse;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, toString, equals and hashCode; callSuper makes equality also
 * compare the base request's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetEvBikesParkRequest extends BaseApiRequest<GetEvBikesParkResponse> {
    /**
     * 左下角
     */
    private PosLatLng leftBottom;
    private Integer lowerElec;
    private Integer outOfWork;
    /**
     * 右上角
     */
    private PosLatLng rightTop;
    /**
     * Primitive fields default to zero or false when unset, while the Integer, List and Set fields
     * stay null.
     */
    private double radius;
    /**
     * 是否合并维护
     */
    private boolean convergeService;
    private List<String> areaCityList;
    /**
     * 大区
     */
    private List<String> bigAreaList;
    /**
     * 小区
     */
    private List<String> smallAreaList;
    /**
     * 运营城市guid
     */
    private String cityGuid;
    /**
     * heatType
     */
    private int heatType;
    private Set<Integer> serViceTagType;

    public GetEvBikesParkRequest() {
        super("maint.evBosData.getEvBikesPark");
    }

    @Override
    public Class<GetEvBikesParkResponse> getResponseClazz() {
        return GetEvBikesParkResponse.class;
    }
}
