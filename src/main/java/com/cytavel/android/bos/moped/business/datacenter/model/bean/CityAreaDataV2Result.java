/*
 * Holds one city's vehicle statistics as Jackson reads them from JSON. Counts and ratios are kept
 * as strings exactly as received, and scope details sit in nested beans. Unknown JSON properties
 * are skipped rather than failing the parse. Lombok's @Data supplies the getters that the
 * hand-written toString calls.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityAreaDataV2Result extends FieldDataBaseBean {

    /**
     * Lombok names the getter isCanSeeFlag because the field is a primitive boolean, which stays
     * false when the JSON omits it.
     */
    private boolean canSeeFlag;

    /**
     * 可用车辆数
     */
    private String inServiceNum;

    /**
     * 可用车辆比
     */
    private String inServicePercent;

    private String inTransportNum;

    private String inUsingNum;

    private List<LargeScopesBean> largeScopesData;

    private String lowEvEffectAmount;

    private String lowEvEffectRide;

    /**
     * 低效车辆数
     */
    private String lowEvEffectBikes;

    /**
     * 服务区外车辆比
     */
    private String outServicePercent;

    private String outAreaPercent;

    private String outAreaNum;

    private String suspendedNum;

    private String overNum;

    /**
     * 超时车辆比
     */
    private String overPercent;

    /**
     * 服务区外车辆
     */
    private OutLargeScopeService outLargeScopeService;

    /**
     * Because this is written by hand, Lombok does not generate its own toString. Only this
     * class's fields are printed, none inherited from FieldDataBaseBean, and nested beans appear
     * through their own toString.
     */
    @Override
    public String toString() {
        return "CityAreaDataV2Result(canSeeFlag=" + this.isCanSeeFlag() + ", inServiceNum=" + this
            .getInServiceNum() + ", inServicePercent=" + this.getInServicePercent()
            + ", inTransportNum=" + this.getInTransportNum() + ", inUsingNum=" + this
            .getInUsingNum() + ", largeScopesData=" + this.getLargeScopesData()
            + ", lowEvEffectAmount=" + this.getLowEvEffectAmount() + ", lowEvEffectRide=" + this
            .getLowEvEffectRide() + ", lowEvEffectBikes=" + this.getLowEvEffectBikes()
            + ", outServicePercent=" + this.getOutServicePercent()
            + ", outAreaPercent=" + this.getOutAreaPercent() + ", outAreaNum=" + this
            .getOutAreaNum() + ", suspendedNum=" + this.getSuspendedNum() + ", overNum=" + this
            .getOverNum() + ", overPercent=" + this.getOverPercent()
            + ", outLargeScopeService=" + this.getOutLargeScopeService() + ")";
    }
}
