package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetElectricBikesByListResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The bikes of the map's viewport, a page at a time, with the monitor map's filters. Its actions
 * are the map request's with "ByList" (the change battery module sends the same behind its
 * "switch." prefix): park-belt bikes have their own.
 */
@Getter
@Setter
public class GetElectricBikesByListRequest extends BaseApiRequest<GetElectricBikesByListResponse> {
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private int radius;
    private int page;
    private int size;
    private String cityGuid;
    private boolean allBikes;
    private List<Integer> abnormalTypes;
    private List<Integer> userFaults;
    private List<Integer> noUseTimes;
    private List<Integer> missTimes;
    private List<Integer> fieldRange;
    private List<Integer> areaRange;
    private List<Integer> alertTypes;
    private List<Integer> bikeStatus;
    @JsonProperty("eElecRange")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Integer eElecRange;
    @JsonProperty("sElecRange")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Integer sElecRange;
    private List<Integer> runTypes;
    private List<Integer> lowerEvEffectRange;
    private List<Integer> outServiceTimeRange;
    private List<Integer> flywheelRange;
    private boolean showNoMiss;
    private List<Integer> bikeVersion;
    private List<Integer> zeroRange;
    private List<Integer> manualLabels;
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private List<String> serviceAreaList;

    /** parkBelt picks the park-belt bikes' action; the body is the same. */
    public GetElectricBikesByListRequest(boolean parkBelt) {
        super("maint.evBosData.getEvBikesByList");
        if (parkBelt) {
            setAction("maint.evBosData.getParkBeltEvBikesByList");
        }
    }

    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }

    @Override
    public Class<GetElectricBikesByListResponse> getResponseClazz() {
        return GetElectricBikesByListResponse.class;
    }
}
