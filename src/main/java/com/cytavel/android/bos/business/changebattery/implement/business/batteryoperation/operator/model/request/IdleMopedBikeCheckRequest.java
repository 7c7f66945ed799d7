/*
 * Builds the idle-bike check request, sending position, city, bike number, source, site and task
 * type; @JsonProperty fixes each JSON key, so renaming a field does not change what the server
 * receives. It extends BusinessChangeBatteryBaseApiRequest rather than OperatorRequest, so the URL
 * override there does not apply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.IdleMopedBikeCheckResponse;
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 闲置车校验
 */

public class IdleMopedBikeCheckRequest
        extends BusinessChangeBatteryBaseApiRequest<IdleMopedBikeCheckResponse> {
    @JsonProperty("lng")
    private double lng;

    @JsonProperty("lat")
    private double lat;

    @JsonProperty("cityid")
    private String cityid;

    @JsonProperty("bikeNo")
    private String bikeNo;

    /** 来源(-1:自动化检测；0：闲置单车上锁) */
    @JsonProperty("source")
    private Integer source;

    @JsonProperty("siteGuid")
    private String siteGuid;

    /** 任务类型, 0 闲置车； 1 调度车 */
    @JsonProperty("taskType")
    private Integer taskType;

    /**
     * The constructor fills every reference field so none is sent as null: strings become empty,
     * source -1 and taskType 0, the values the field comments mark as automated check and idle
     * bike, while lng and lat stay 0.0 until set.
     */
    public IdleMopedBikeCheckRequest() {
        super("switch.power.evBosData.checkIdleBike");
        AppMethodBeat.i(104680);
        this.cityid = "";
        this.bikeNo = "";
        this.source = -1;
        this.siteGuid = "";
        this.taskType = 0;
        AppMethodBeat.o(104680);
    }

    @Override
    public Class<IdleMopedBikeCheckResponse> getResponseClazz() {
        return IdleMopedBikeCheckResponse.class;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSiteGuid(String siteGuid) {
        this.siteGuid = siteGuid;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }
}
