/*
 * Jackson 1.x bean for city-wide field statistics, skipping unknown JSON keys, with counts and
 * percentages kept as strings. Lombok generates its accessors, equals and hashCode.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CityAreaDataV2Result extends FieldDataBaseBean {

    private boolean canSeeFlag;
    private String inServiceNum;
    private String inServicePercent;
    private String inTransportNum;
    private String inUsingNum;
    private List<LargeScopesBean> largeScopesData;
    private String lowEvEffectAmount;
    private String lowEvEffectRide;
    private String lowEvEffectBikes;
    private String outServicePercent;
    private String outAreaPercent;
    private String outAreaNum;
    private String suspendedNum;
    private String overNum;
    private String overPercent;

    private OutLargeScopeService outLargeScopeService;

    /**
     * Declared explicitly, so Lombok keeps this canEqual, and the generated equals only matches
     * instances of this class or its subclasses.
     */
    public boolean canEqual(Object other) {
        return other instanceof CityAreaDataV2Result;
    }
}
